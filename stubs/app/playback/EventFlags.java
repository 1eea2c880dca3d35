// Stand-in for ExoPlayer's Player.Events (the set of events in one round): the media player stand-in reports none of these, so it holds nothing.
package app.playback;

public class EventFlags {
}
