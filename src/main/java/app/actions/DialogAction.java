/*
 * Carries a row index, an action kind and the playlist screen into a confirm dialog callback, so
 * that the user's answer acts on the right playlist. Only a confirm can change anything; a cancel
 * leaves everything as it was.
 */
package app.actions;

import flix.pro.player.activities.PlayListActivity;

import app.dialogs.ConfirmDialog;
import app.dialogs.ConfirmListener;

/**
 * The answer to a playlist question. Kind 6 deletes the playlist at index.
 */
public final class DialogAction implements ConfirmListener {
    public final int index;
    public final int kind;
    public final PlayListActivity activity;
    public final ConfirmDialog dialog;

    public DialogAction(int index, int kind, PlayListActivity activity, ConfirmDialog dialog) {
        this.index = index;
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        // Every kind other than 6 is ignored, so a confirm with any other kind does nothing.
        switch (kind) {
            case 6:
                activity.deletePlaylist(index);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCancel() {
    }
}
