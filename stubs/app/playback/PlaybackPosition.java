// Stand-in for ExoPlayer's Player.PositionInfo (a position before or after a jump): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class PlaybackPosition {
}
