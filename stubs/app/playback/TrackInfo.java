// Stand-in for ExoPlayer's Tracks (the tracks of the playing item): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class TrackInfo {
}
