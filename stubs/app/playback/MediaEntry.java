// Stand-in for ExoPlayer's MediaItem (one item to play): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class MediaEntry {
}
