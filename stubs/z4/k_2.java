// Stand-in for ExoPlayer UI's TrackSelectionAdapter (the audio and text track lists) under its obfuscated name
// k_2: g is the control view it belongs to.
package z4;

public class k_2 {
    public final u_2 g;

    public k_2(u_2 g) {
        this.g = g;
    }
}
