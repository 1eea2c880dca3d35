// Stands in for AndroidX's AccessibilityViewCommand in the one-argument form material's
// SwipeDismissBehavior uses for its dismiss action.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
