// Stands in for ExoPlayer's Log.e and SntpClient's lock and initialized flag.
package logging;

import android.util.Log;

public final class MediaLog {
    public static final Object ntpLock = new Object();
    /** Set once the NTP time offset is known. */
    public static boolean ntpInitialized;

    private MediaLog() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        // Always logs, where ExoPlayer's Log.e skips output when its log level is set to off.
        Log.e(tag, message, throwable);
    }
}
