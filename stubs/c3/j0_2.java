// Stand-in for ExoPlayer's ExoPlayerImpl under its obfuscated name j0_2: C() getTrackSelectionParameters,
// S(h_2) setTrackSelectionParameters. The media player stand-in app.playback.PlaybackController extends it.
package c3;

import y4.g_2;
import y4.h_2;

public class j0_2 implements y1_2 {
    public h_2 trackSelectionParameters = new h_2(new g_2());

    public h_2 C() {
        return trackSelectionParameters;
    }

    public void S(h_2 parameters) {
        trackSelectionParameters = parameters;
    }
}
