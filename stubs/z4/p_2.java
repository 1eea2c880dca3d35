// Stand-in for ExoPlayer UI's StyledPlayerControlView.SettingsAdapter under its obfuscated name p_2: e holds the
// sub-texts of its rows (0 playback speed, 1 audio track).
package z4;

public class p_2 {
    public final String[] e = new String[2];
}
