/*
 * Embedded live preview player. play records the url and starts it if the view already exists;
 * otherwise onCreateView plays the stored url. Each new url starts with retryCount and
 * playbackStarted reset. Every path that starts, stops or tears down playback first removes the
 * pending retryTask from handler, so no retry runs against an older stream or a released player.
 */
package app.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.playback.PlaybackController;
import app.player.controls.PlayerEventListener;
import app.tasks.DelayedTask;
import tv.smarters.plus.R;

/**
 * The live preview player of the channel list. It plays one stream URL through player;
 * PlayerEventListener reports buffering, ready, ended and errors back here, and reconnect restarts
 * the stream. reconnectingView and errorView cover the picture while a retry runs or after it
 * failed.
 */
public class LiveTvController extends Fragment {
    public PlaybackController player;
    public String url;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted on handler; every start, stop and teardown removes it first.
     */
    public final DelayedTask retryTask = new DelayedTask(this, 0);
    public int retryCount;
    public boolean playbackStarted;
    public View reconnectingView;
    public View errorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_player, container, false);
        reconnectingView = view.findViewById(R.id.txt_reconnecting);
        errorView = view.findViewById(R.id.txt_error);
        player = new PlaybackController(requireContext());
        player.listeners.add(new PlayerEventListener(2, this));
        // Plays a url that play set before the view existed.
        if (url != null) {
            player.play(url);
        }
        return view;
    }

    /**
     * Starts url from the beginning. Before the view exists the url is kept and played when it is
     * created.
     */
    public final void play(String url) {
        this.url = url;
        // A new url starts with zero retries and counts as not yet started.
        retryCount = 0;
        playbackStarted = false;
        handler.removeCallbacks(retryTask);
        // player is null before onCreateView and after onDestroyView; in those cases only url is
        // kept.
        if (player != null) {
            reconnectingView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            player.play(url);
        }
    }

    /**
     * Stops the stream and any pending retry; url is kept so a later reconnect can restart it.
     */
    public final void stopPlayback() {
        handler.removeCallbacks(retryTask);
        if (player != null) {
            player.stop();
        }
    }

    public static void reconnect(LiveTvController controller) {
        // Does nothing without a player or a url; otherwise it stops the player and restarts the
        // same url.
        if (controller.player != null && controller.url != null) {
            controller.player.stop();
            controller.player.play(controller.url);
        }
    }

    @Override
    public void onDestroyView() {
        // The retry is cancelled before release, and player is nulled so that later play calls
        // only store the url.
        handler.removeCallbacks(retryTask);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }
}
