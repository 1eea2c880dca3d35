/*
 * Full-screen player activity. onCreate builds a PlaybackController, registers itself as its
 * listener and starts the url. Redraws run through handler: onPlaybackStateChanged and handleClick
 * post one at once, and update posts the next one after a second only while playing, so pausing
 * ends the loop. resumePercent is applied on the first ready state and then cleared. onDestroy
 * saves the position before releasing the player, and clears handler last so that no queued redraw
 * reaches the nulled player.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesPositionModel;

import io.realm.Realm;

import app.database.RealmManager;
import app.playback.PlaybackController;
import app.playback.PlayerError;
import app.playback.PlayerListener;
import app.preferences.AppPreferences;

import base.ActivityBase;

import java.util.Locale;

import tv.smarters.plus.R;

/**
 * The movie and episode player screen (an activity, despite its name). It plays the "url" extra and
 * shows the "title" extra; a click on the picture or the play button pauses or resumes
 * (ClickHandler kind 5), and while it plays the position is redrawn every second (DelayedAction
 * kind 1). It starts at the "time" extra (ms), or at the "percent" extra of the length. It closes
 * when the video ends. On closing it stores how far playing got: as the "series_id" extra's last
 * episode for WatchButton, otherwise on the movie with this url for the grid.
 */
public class PlayerFragment extends ActivityBase implements PlayerListener {
    public PlaybackController player;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TextView titleView, positionView, durationView, errorView;
    public ProgressBar progressBar;
    public View loadingView;
    public ImageView playButton;
    /** An episode resumed (WatchButton) starts at this percent of its length, once the length is known. */
    int resumePercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        setupLayout();

        titleView = findViewById(R.id.txt_title);
        titleView.setText(getIntent().getStringExtra("title"));
        positionView = findViewById(R.id.txt_position);
        durationView = findViewById(R.id.txt_duration);
        errorView = findViewById(R.id.txt_error);
        progressBar = findViewById(R.id.player_progress);
        loadingView = findViewById(R.id.loading_view);
        playButton = findViewById(R.id.btn_play);
        // The button and the picture share the same pause and resume action.
        playButton.setOnClickListener(new ClickHandler(this, 5));
        findViewById(R.id.player_view).setOnClickListener(new ClickHandler(this, 5));

        player = new PlaybackController(this);
        player.listeners.add(this);
        player.play(getIntent().getStringExtra("url"));
        // Without a time extra this seeks to 0.
        player.seekTo(getIntent().getLongExtra("time", 0));
        // Stored now and used in onPlaybackStateChanged, because the length is not known yet.
        resumePercent = getIntent().getIntExtra("percent", 0);
    }

    @Override
    protected void onDestroy() {
        // Must run before release, because it reads the position and the length from the player.
        savePosition();
        player.release();
        player = null;
        // update reads player, so pending redraws are dropped once the player is null.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void savePosition() {
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // Whole percent: 1,800,000 ms of 3,600,000 gives 50, and a zero or negative length gives
        // 0.
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        String seriesId = getIntent().getStringExtra("series_id");
        // Episodes go to preferences as JSON of the title and the percent, under series_position_
        // plus the series id; movie rows are left alone.
        if (seriesId != null) {
            new AppPreferences(this).sharedPreferences.edit().putString("series_position_" + seriesId,
                    new Gson().toJson(new SeriesPositionModel(getIntent().getStringExtra("title"), progress))).apply();
            return;
        }
        Realm realm = RealmManager.getInstance().getRealm();
        realm.beginTransaction();
        // Every movie row with the same url gets the percent and the raw position in ms, all
        // inside one transaction.
        for (MovieModel movie : realm.findAll(MovieModel.class)) {
            if (getIntent().getStringExtra("url").equals(movie.realmGet$url())) {
                movie.realmSet$progress(progress);
                movie.realmSet$time(position);
            }
        }
        realm.commitTransaction();
    }

    /** Pauses or resumes. */
    public void handleClick() {
        player.setPlayWhenReady(!player.getPlayWhenReady());
        // Redraws at once so the button shows the new state; on resume this also restarts the
        // one-second loop.
        handler.post(new DelayedAction(this, 1));
    }

    /** Shows the position, the length and the play state; while playing, the next update comes in 1 s. */
    public static void update(PlayerFragment playerFragment) {
        PlaybackController player = playerFragment.player;
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        playerFragment.positionView.setText(formatTime(position));
        playerFragment.durationView.setText(duration < 0 ? "" : formatTime(duration));
        // The bar counts in thousandths: 900,000 ms of 3,600,000 gives 250.
        playerFragment.progressBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
        // Activated means not playing.
        playerFragment.playButton.setActivated(!player.isPlaying());
        if (player.isPlaying()) {
            // Only a playing player schedules the next pass, so pausing or ending stops the loop.
            playerFragment.handler.postDelayed(new DelayedAction(playerFragment, 1), 1000);
        }
    }

    static String formatTime(long millis) {
        long seconds = millis / 1000;
        // Hours appear only from one hour on: 3,725,000 ms gives 1:02:05, and 125,000 ms gives
        // 02:05.
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // The loading view shows only while buffering and is hidden for every other state.
        loadingView.setVisibility(state == PlaybackController.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        if (state == PlaybackController.STATE_ENDED) {
            // Ending closes the activity, and onDestroy then saves the position.
            finish();
            return;
        }
        if (state == PlaybackController.STATE_READY && resumePercent > 0) {
            // A 2,400,000 ms length at 25 percent seeks to 600,000 ms; zeroing resumePercent stops
            // later ready states from seeking again.
            player.seekTo(player.getDuration() * resumePercent / 100);
            resumePercent = 0;
        }
        // Every other state change redraws at once.
        handler.post(new DelayedAction(this, 1));
    }

    @Override
    public void onPlayerError(PlayerError error) {
        // The error stays shown; nothing here hides it again or retries.
        errorView.setText(error.getMessage());
        errorView.setVisibility(View.VISIBLE);
    }
}
