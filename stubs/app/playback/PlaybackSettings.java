// Stand-in for ExoPlayer's PlaybackParameters: the playback speed.
package app.playback;

public class PlaybackSettings {
    public final float speed;

    public PlaybackSettings(float speed) {
        this.speed = speed;
    }
}
