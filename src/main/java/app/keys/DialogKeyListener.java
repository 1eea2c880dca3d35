package app.keys;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.m_2;

/**
 * Key listener of a control overlay's dialog. Kind 1 (the TV overlay) closes the overlay when Back
 * is released; every other key goes on to the overlay's views.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final m_2 owner;

    public DialogKeyListener(m_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            owner.H(false, false);
            return true;
        }
        return false;
    }
}
