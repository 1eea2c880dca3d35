// Stand-in for ExoPlayer's video.VideoSize: the width and height of the playing video, 0 x 0 when unknown.
package app.video;

public class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
