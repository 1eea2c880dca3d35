/*
 * Shows a two-button question. The message depends on type, and the button labels come from the
 * stored WordModels. Each button first calls the matching ConfirmListener method, then dismisses
 * the dialog. The opener must set listener before a button can be pressed.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import flix.pro.player.models.WordModels;

import app.preferences.AppPreferences;

import tv.smarters.plus.R;

/**
 * Asks a yes/no question and tells listener the answer. type 1 asks to delete a playlist,
 * 4 to reload the playlists.
 */
public class ConfirmDialog extends Dialog {
    /**
     * Only the value 1 selects the delete message; every other value, 4 included, shows the reload
     * text.
     */
    public final int type;
    public ConfirmListener listener;

    public ConfirmDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_confirm);
        WordModels words = new AppPreferences(getContext()).getWordModels();
        ((TextView) findViewById(R.id.txt_message)).setText(type == 1 ? R.string.confirm_delete : R.string.confirm_reload);
        Button okButton = findViewById(R.id.btn_ok);
        okButton.setText(words.getOk());
        // The listener runs before dismiss, so its reaction happens while the dialog is still
        // showing.
        okButton.setOnClickListener(view -> {
            listener.onConfirm();
            dismiss();
        });
        Button cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setText(words.getCancel());
        cancelButton.setOnClickListener(view -> {
            listener.onCancel();
            dismiss();
        });
    }
}
