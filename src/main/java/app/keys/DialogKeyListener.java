/*
 * Dialog key listener that closes its owner DialogFragment when Back is released and returns true
 * to consume that event. Every other event, including the press of Back, returns false and keeps
 * its normal handling.
 */
package app.keys;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

/**
 * Key listener of a control overlay's dialog. Kind 1 (the TV overlay) closes the overlay when Back
 * is released; every other key goes on to the overlay's views.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final DialogFragment owner;

    public DialogKeyListener(DialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            owner.dismiss();
            return true;
        }
        return false;
    }
}
