// Stand-in for ExoPlayer's Player.Commands (the commands a player allows): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class CommandSet {
}
