// Stand-in for androidx.appcompat.view.ContextThemeWrapper (appcompat is not a dependency): Glide's
// DrawableDecoderCompat wraps the context in it, with the request's theme, to load a placeholder or error
// drawable. The theme is only kept and returned: touching the resources here would stop Glide's
// applyOverrideConfiguration call that follows.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final Resources.Theme theme;

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        this.theme = theme;
    }

    /**
     * A null theme stays null here, where appcompat's wrapper would create a theme instead.
     */
    @Override
    public Resources.Theme getTheme() {
        return theme;
    }
}
