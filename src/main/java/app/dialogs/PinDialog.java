/*
 * Shows a PIN field with OK and cancel buttons whose labels come from the stored WordModels. OK is
 * handled by a ClickHandler built with this dialog; cancel calls listener.onCancel and then
 * dismisses.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import app.listeners.ClickHandler;
import app.preferences.AppPreferences;

import tv.smarters.plus.R;

/**
 * Asks for the parental PIN; ClickHandler kind 6 checks it and runs listener on a match.
 */
public class PinDialog extends Dialog {
    public final AppPreferences prefs;
    public final ConfirmListener listener;
    /**
     * Assigned only in onCreate, so it stays null until the dialog has been shown.
     */
    public EditText input;

    public PinDialog(Context context, ConfirmListener listener) {
        super(context);
        // Built once in the constructor and reused for both button labels in onCreate.
        this.prefs = new AppPreferences(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_pin);
        input = findViewById(R.id.pin_input);
        Button okButton = findViewById(R.id.btn_ok);
        okButton.setText(prefs.getWordModels().getOk());
        okButton.setOnClickListener(new ClickHandler(this, 6));
        Button cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setText(prefs.getWordModels().getCancel());
        // Cancel calls the listener before dismissing, so the opener learns of it while the dialog
        // is still up.
        cancelButton.setOnClickListener(view -> {
            listener.onCancel();
            dismiss();
        });
    }
}
