// Stands in for appcompat's ActionMenuView (appcompat is not on the class path): only its
// item-click listener, under its obfuscated name D.
package androidx.appcompat.widget;

import android.view.MenuItem;

public class ActionMenuView {
    public OnMenuItemClickListener D;

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
