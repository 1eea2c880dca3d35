// Stand-in for ExoPlayer's PlaybackException: why playback failed, with ExoPlayer's error codes
// (1002 behind live window, 2001 network connection failed, 2004 bad HTTP status).
package app.playback;

public class PlayerError extends Exception {
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;

    public final int errorCode;

    public PlayerError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
