/*
 * Plays one recorded program full screen. onCreate parses the stored program list, picks the entry
 * at item_pos and builds its URL from the playlist's server, username and password and the
 * selected channel's stream id. It then starts a PlaybackController with this activity as the
 * listener. Buffering shows the spinner, the end of the stream closes the screen, an error shows
 * its message, and onDestroy releases the player.
 */
package flix.pro.player.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import flix.pro.player.models.CatchUpEpg;

import java.util.List;

import app.playback.PlaybackController;
import app.playback.PlayerError;
import app.playback.PlayerListener;
import app.preferences.AppPreferences;
import base.ActivityBase;
import tv.smarters.plus.R;

/**
 * Plays a recorded program: item_pos indexes the program list that CatchUpEpgActivity stored as
 * JSON under catch_up_models; the recording is on the current playlist's server under the selected
 * channel's stream id.
 */
public class CatchUpPlayActivity extends ActivityBase implements PlayerListener {
    public List<CatchUpEpg> catchUpModels;
    public PlaybackController player;
    public View loadingView;
    public TextView errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_up_play);
        setupLayout();
        AppPreferences preferences = new AppPreferences(this);
        // The "[]" default gives an empty list when nothing was stored, and then the get below
        // throws for any position.
        catchUpModels = preferences.gson.fromJson(preferences.sharedPreferences.getString("catch_up_models", "[]"),
                new TypeToken<List<CatchUpEpg>>() {}.getType());
        // item_pos defaults to 0 and must be a valid index into the stored list.
        CatchUpEpg epg = catchUpModels.get(getIntent().getIntExtra("item_pos", 0));

        ((TextView) findViewById(R.id.txt_title)).setText(epg.getProgramStartInfo());
        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.txt_error);

        player = new PlaybackController(this);
        player.listeners.add(this);
        player.play(epg.getUrl(preferences.getServerUrl(), preferences.getUsername(), preferences.getPassword(),
                preferences.getSelectedChannel().getStream_id()));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so playback stops together with the screen.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Every state other than buffering hides the spinner, ready and ended included.
        loadingView.setVisibility(state == PlaybackController.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (state == PlaybackController.STATE_ENDED) {
            finish();
        }
    }

    @Override
    public void onPlayerError(PlayerError error) {
        // The message stays on screen and this class makes no retry.
        errorView.setText(error.getMessage());
        errorView.setVisibility(View.VISIBLE);
    }
}
