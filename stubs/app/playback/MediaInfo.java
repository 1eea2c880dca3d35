// Stand-in for ExoPlayer's MediaMetadata (title and artwork of the playing item): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class MediaInfo {
}
