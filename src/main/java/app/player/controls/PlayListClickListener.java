/*
 * Handles the buttons of a PlaylistOptionsDialog for one playlist entry: the kind fixed at
 * construction selects close, open, edit or a confirmation step, and every branch dismisses the
 * dialog after acting. Playlist data comes from the dialog's PlaylistUrlHolder, which carries the
 * activity, the entry's index and its UrlModel.
 */
package app.player.controls;

import android.view.View;

import flix.pro.player.activities.PlayListActivity;
import flix.pro.player.models.AppInfoModel;

import app.actions.DialogAction;
import app.adapters.PlaylistAdapter;
import app.dialogs.ConfirmDialog;
import app.listeners.PlaylistUrlHolder;

public final class PlayListClickListener implements View.OnClickListener {

    public final int kind;

    public final PlaylistOptionsDialog owner;

    public PlayListClickListener(PlaylistOptionsDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlaylistOptionsDialog dialog = owner;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                PlaylistUrlHolder playlistUrlHolder = dialog.holder;
                PlayListActivity playListActivity = playlistUrlHolder.activity;
                PlaylistAdapter playlistAdapter = playListActivity.playlistAdapter;
                // The adapter's selection is set before notifyDataSetChanged so the redraw uses
                // the new index, and the activity then opens the playlist at that same index.
                int index = playlistAdapter.selectedIndex = playlistUrlHolder.index;
                playlistAdapter.notifyDataSetChanged();
                PlayListActivity.openPlaylist(playListActivity, index);
                dialog.dismiss();
                return;
            }
            case 2: {
                PlaylistUrlHolder playlistUrlHolder = dialog.holder;
                PlayListActivity playListActivity = playlistUrlHolder.activity;
                AppInfoModel.UrlModel urlModel = playlistUrlHolder.urlModel;
                playListActivity.editPlaylist(urlModel);
                dialog.dismiss();
                return;
            }
            // Any kind other than 0 to 2 opens a ConfirmDialog whose listener is a DialogAction
            // carrying the entry's index; this options dialog is dismissed at once, not after the
            // confirmation.
            default: {
                PlaylistUrlHolder playlistUrlHolder = dialog.holder;
                PlayListActivity playListActivity = playlistUrlHolder.activity;
                int index = playlistUrlHolder.index;
                ConfirmDialog confirmDialog = new ConfirmDialog(playListActivity, 1);
                confirmDialog.listener = new DialogAction(index, 6, playListActivity, confirmDialog);
                confirmDialog.show();
                dialog.dismiss();
                return;
            }
        }
    }
}
