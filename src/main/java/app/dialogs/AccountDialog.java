/*
 * A plain Dialog for the account panel. Its opener sets the content view and fills it, then calls
 * configureWindow so the window spans the full screen width.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/**
 * The account panel of the home screen (dlg_account), filled in by its opener.
 */
public class AccountDialog extends Dialog {
    public AccountDialog(Context context) {
        super(context);
    }

    /**
     * The panel spans the screen's width; called after setContentView.
     */
    public void configureWindow() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
