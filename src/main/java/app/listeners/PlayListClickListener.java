/*
 * Handles two buttons on the playlist screen. Kind 0 opens the website URL from LocaleUtil in an
 * external app. Any other kind asks for confirmation through a type 4 dialog whose listener is a
 * PlayListCallback, so confirming resets the load time and reloads the playlists.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import flix.pro.player.activities.PlayListActivity;

import app.utils.LocaleUtil;

import app.dialogs.ConfirmDialog;

public final class PlayListClickListener implements View.OnClickListener {
    public final PlayListActivity activity;
    public final int kind;

    public PlayListClickListener(PlayListActivity playListActivity, int kind) {
        this.kind = kind;
        this.activity = playListActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlayListActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // With no app on the device that can open the URL, nothing opens.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(LocaleUtil.getWebsiteUrl(activity))));
                } catch (ActivityNotFoundException ignore) {
                }
                return;
            }
            default: {
                // A new dialog and listener are created per click; cancelling leaves everything as
                // it was.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, 4);
                confirmDialog.listener = new PlayListCallback(activity);
                confirmDialog.show();
                return;
            }
        }
    }
}
