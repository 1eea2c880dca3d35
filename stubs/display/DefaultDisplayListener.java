// Stands in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.Listener.
package display;

import android.view.Display;

public interface DefaultDisplayListener {
    void onDefaultDisplayChanged(Display display);
}
