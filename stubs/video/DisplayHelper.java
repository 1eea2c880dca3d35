// Stands in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper (package-private).
package video;

import display.DefaultDisplayListener;

public interface DisplayHelper {
    void register(DefaultDisplayListener listener);

    void unregister();
}
