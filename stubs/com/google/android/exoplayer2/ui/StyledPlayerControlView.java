// Stand-in for ExoPlayer UI's StyledPlayerControlView, with the members that its click handlers
// (app.listeners.ClickHandler kinds 10-13) use: the player, the settings adapter, the playback speed and audio
// track adapters, the settings popup, displaySettingsWindow(adapter) that shows the popup with that adapter, and
// the full-screen button click.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

public class StyledPlayerControlView extends FrameLayout {
    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public Object playbackSpeedAdapter;
    public Object audioTrackSelectionAdapter;
    public final PopupWindow settingsWindow;
    public Object shownAdapter;
    public boolean fullScreen;

    public StyledPlayerControlView(Context context) {
        super(context);
        settingsWindow = new PopupWindow(new FrameLayout(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void displaySettingsWindow(Object adapter) {
        shownAdapter = adapter;
        // No sizing here; ExoPlayer sets the adapter on its settings list, resizes the popup and
        // shows it as a drop-down.
        settingsWindow.showAtLocation(this, Gravity.BOTTOM | Gravity.END, 0, 0);
    }

    public static void onFullScreenButtonClicked(StyledPlayerControlView view) {
        // Only flips the flag; ExoPlayer also updates the button image and calls the full-screen
        // listener.
        view.fullScreen = !view.fullScreen;
    }

    /** The settings list: the sub-texts of its rows (0 playback speed, 1 audio track). */
    public static class SettingsAdapter {
        public final String[] subTexts = new String[2];
    }

    /** A row of the settings list. */
    public static class SettingViewHolder {
        public final StyledPlayerControlView controlView;
        private final int position;

        public SettingViewHolder(StyledPlayerControlView controlView, int position) {
            this.controlView = controlView;
            this.position = position;
        }

        public int getAdapterPosition() {
            return position;
        }
    }

    /** The audio and text track lists. */
    public static class TrackSelectionAdapter {
        public final StyledPlayerControlView controlView;

        public TrackSelectionAdapter(StyledPlayerControlView controlView) {
            this.controlView = controlView;
        }
    }
}
