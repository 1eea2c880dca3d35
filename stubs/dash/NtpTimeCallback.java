// Stands in for ExoPlayer's SntpClient.NtpTimeCallback as wired to DashMediaSource: the source
// whose manifest is processed, and the callback run once the time offset is known.
package dash;

public interface NtpTimeCallback {
    DashMediaSource getSource();

    void onInitialized();
}
