// Stands in for material's SwipeDismissBehavior (material is not on the class path): its swipe
// direction under its obfuscated name c, its dismiss listener and canSwipeDismissView.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int c = 2;

    /** Told when a view has been dismissed. */
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
