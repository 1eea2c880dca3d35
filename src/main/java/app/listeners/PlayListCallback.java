/*
 * Serves the playlist screen both as a confirm-dialog listener and as a Retrofit callback.
 * Confirming writes 0 to last_loaded_time and reloads the playlists. A failed request hides the
 * loading view and shows a toast, and any response, whatever its status, refreshes the playlists.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import flix.pro.player.activities.PlayListActivity;

import app.dialogs.ConfirmListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlayListCallback implements Callback, ConfirmListener {
    public final PlayListActivity activity;

    public PlayListCallback(PlayListActivity playListActivity) {
        this.activity = playListActivity;
    }

    @Override
    public final void onConfirm() {
        PlayListActivity playListActivity = this.activity;
        SharedPreferences.Editor edit = playListActivity.preferences.sharedPreferences.edit();
        edit.putLong("last_loaded_time", 0);
        edit.apply();
        edit.commit();
        // The timestamp is written before loadPlaylists() is called.
        playListActivity.loadPlaylists();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        PlayListActivity playListActivity = this.activity;
        playListActivity.loadingView.setVisibility(View.GONE);
        Toast.makeText(playListActivity, "Something went wrong, please try again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Called for every response, successful or not; the body is never read.
        PlayListActivity.refreshPlaylists(this.activity, 0);
    }
}
