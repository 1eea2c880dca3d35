/*
 * Confirm callback whose kind chooses the action on HomeActivity; kinds without a case, and every
 * cancel, do nothing.
 */
package app.listeners;

import flix.pro.player.activities.HomeActivity;

import app.dialogs.ConfirmListener;

/**
 * The answer to a home-screen question. Kind 3 (the reload button's) reloads the current playlist.
 */
public final class ConfirmActionListener implements ConfirmListener {
    public final HomeActivity activity;
    public final int kind;

    public ConfirmActionListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 3:
                activity.reloadData();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCancel() {
    }
}
