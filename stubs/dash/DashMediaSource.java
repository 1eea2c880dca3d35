// Stands in for ExoPlayer's DashMediaSource: only processManifest.
package dash;

public interface DashMediaSource {
    void processManifest(boolean scheduleRefresh);
}
