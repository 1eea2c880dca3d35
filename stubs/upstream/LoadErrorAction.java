// Stands in for ExoPlayer's Loader.LoadErrorAction; used only as a type.
package upstream;

public final class LoadErrorAction {
}
