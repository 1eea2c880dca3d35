// Stands in for ExoPlayer's Loader: only its DONT_RETRY action.
package upstream;

public final class Loader {
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();
}
