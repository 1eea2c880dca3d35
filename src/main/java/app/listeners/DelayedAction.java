/*
 * Runs a deferred action chosen by kind. Kind 0 reveals the home screen's cover view, and any
 * other kind refreshes the player fragment when a player exists.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import flix.pro.player.activities.HomeActivity;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final AppCompatActivity target;

    public DelayedAction(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                View view = ((HomeActivity) obj).coverView;
                // A null cover view makes this a no-op.
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                PlayerFragment playerFragment = (PlayerFragment) obj;
                if (playerFragment.player != null) {
                    PlayerFragment.update(playerFragment);
                    // After the update, pending posts of this same Runnable are removed from the
                    // handler; with no player, neither step runs.
                    playerFragment.handler.removeCallbacks(this);
                    return;
                }
                return;
        }
    }
}
