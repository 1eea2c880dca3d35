// Stand-in for ExoPlayer UI's StyledPlayerControlView as the host of its playback speed list (TrackAdapter):
// dialog is the settings popup, applyValue(view, speed) sets the speed on the player.
package app.player;

import android.widget.PopupWindow;

import app.playback.PlaybackController;

public class TrackSelectionDialog {
    public final PopupWindow dialog;
    public final PlaybackController player;

    public TrackSelectionDialog(PopupWindow dialog, PlaybackController player) {
        this.dialog = dialog;
        this.player = player;
    }

    public static void applyValue(TrackSelectionDialog view, float speed) {
        view.player.setPlaybackSpeed(speed);
    }
}
