// Stand-in for ExoPlayer UI's StyledPlayerControlView.SettingViewHolder under its obfuscated name o_2: x the
// control view, b() the row's adapter position.
package z4;

public class o_2 {
    public final u_2 x;
    public final int position;

    public o_2(u_2 x, int position) {
        this.x = x;
        this.position = position;
    }

    public int b() {
        return position;
    }
}
