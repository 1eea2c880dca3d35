// Stands in for ExoPlayer's Loader.Loadable; used only as a type.
package upstream;

public interface Loadable {
}
