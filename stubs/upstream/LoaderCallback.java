// Stands in for ExoPlayer's Loader.Callback in the shape WrappedDelegate's NTP callback implements.
package upstream;

import java.io.IOException;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
