/*
 * Lists the playlists of this device's account. They come from the account stored in
 * AppPreferences and are refreshed from the backend by MAC address at most once per CACHE_TIME.
 * onCreate shows the stored list at once, then loadPlaylists decides whether to ask the backend;
 * onResponse stores the new account with its load time and redraws. Edits and deletes go to the
 * backend with PlayListCallback, and refreshPlaylists rewrites the stored load time so the next
 * load can go to the backend. Opening a playlist goes through PlaylistLoader, and on success Home
 * is started again in a new task.
 */
package flix.pro.player.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import base.ActivityBase;

import flix.pro.player.models.ApiResponse;
import flix.pro.player.models.AppInfoModel;

import java.util.List;

import app.adapters.PlaylistAdapter;
import app.listeners.PlayListCallback;
import app.listeners.PlayListClickListener;
import app.listeners.PlaylistUrlHolder;
import app.network.ApiClient;
import app.network.PlaylistLoader;
import app.player.controls.PlaylistOptionsDialog;
import app.preferences.AppPreferences;
import app.utils.LocaleUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.smarters.plus.R;

/**
 * The device's playlists as the account backend lists them. A playlist opens, is edited or deleted
 * from its options; the website button leads to where playlists are added, and reload asks the
 * backend again.
 */
public class PlayListActivity extends ActivityBase implements Callback<ApiResponse>, AdapterView.OnItemClickListener,
        PlaylistLoader.Listener {
    /** The stored account is shown without asking the backend when it is younger than this. */
    public static final long CACHE_TIME = 10 * 60 * 1000L;

    /**
     * Holds the stored account, the MAC address, the current playlist and the last_loaded_time
     * stamp that decides whether the backend is asked.
     */
    public AppPreferences preferences;
    public View loadingView;
    /**
     * showPlaylists replaces its items and selectedIndex. The positions that clicks and the static
     * helpers pass index these items.
     */
    public PlaylistAdapter playlistAdapter;
    public TextView deviceKeyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);
        LocaleUtil.applyLocale(this);
        setupLayout();
        preferences = new AppPreferences(this);

        ((TextView) findViewById(R.id.txt_title)).setText(words.getPlaylists());
        ((TextView) findViewById(R.id.txt_mac)).setText(words.getMac_address() + ": " + preferences.getMacAddress());
        deviceKeyText = findViewById(R.id.txt_device_key);
        Button websiteButton = findViewById(R.id.btn_website);
        websiteButton.setText(words.getWebsite());
        // The number given to each PlayListClickListener picks the button's action: 0 for website,
        // 1 for reload.
        websiteButton.setOnClickListener(new PlayListClickListener(this, 0));
        Button reloadButton = findViewById(R.id.btn_reload);
        reloadButton.setText(words.getReload());
        reloadButton.setOnClickListener(new PlayListClickListener(this, 1));
        loadingView = findViewById(R.id.loading_view);

        playlistAdapter = new PlaylistAdapter();
        playlistAdapter.inflater = getLayoutInflater();
        playlistAdapter.formatter = preferences;
        ListView listView = findViewById(R.id.list_playlist);
        listView.setOnItemClickListener(this);
        // The stored list is shown before any request, so the screen has content even when the
        // backend is slow or cannot be reached.
        showPlaylists();
        listView.setAdapter(playlistAdapter);
        loadPlaylists();
    }

    /**
     * Asks the backend for the account unless the stored one is recent.
     */
    public void loadPlaylists() {
        long loadedTime = preferences.sharedPreferences.getLong("last_loaded_time", 0);
        // For example, an account loaded 4 minutes ago (240000 ms) is under the 600000 ms limit,
        // so it is only redrawn. At 10 minutes or more, or with no stamp (0), the backend is
        // asked.
        if (System.currentTimeMillis() - loadedTime < CACHE_TIME) {
            showPlaylists();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.backend(this).getDeviceInfo(preferences.getMacAddress()).enqueue(this);
    }

    /**
     * Loads the playlists from the backend after a change, treating the stored account as loaded
     * at loadedTime.
     */
    public static void refreshPlaylists(PlayListActivity activity, long loadedTime) {
        // A time older than CACHE_TIME, such as 0, makes the loadPlaylists call below go to the
        // backend; a recent time only redraws the stored list.
        activity.preferences.sharedPreferences.edit().putLong("last_loaded_time", loadedTime).apply();
        activity.loadPlaylists();
    }

    /**
     * Shows the stored account's playlists, the current one selected.
     */
    public void showPlaylists() {
        AppInfoModel appInfo = preferences.getAppInfo();
        // A null device key is shown as empty.
        deviceKeyText.setText(words.getDevice_key() + ": " + (appInfo.getDevice_key() == null ? "" : appInfo.getDevice_key()));
        List<AppInfoModel.UrlModel> urls = appInfo.getUrlList();
        AppInfoModel.UrlModel current = preferences.getCurrentPlaylist();
        playlistAdapter.items = urls;
        playlistAdapter.selectedIndex = -1;
        // There is no break, so if several playlists share the current list id the last one is
        // selected. With no match, selectedIndex stays -1 and nothing is highlighted.
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).getListId().equals(current.getListId())) {
                playlistAdapter.selectedIndex = i;
            }
        }
        playlistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        loadingView.setVisibility(View.GONE);
        // Retrofit gives no body for an error status, so that case is handled as a failure: the
        // stored list is redrawn and PlayListCallback gets the error.
        if (response.body() == null) {
            onFailure(call, new IllegalStateException("no account"));
            return;
        }
        // The reply's JSON is parsed into AppInfoModel with the preferences' Gson and replaces the
        // stored account.
        AppInfoModel appInfo = preferences.gson.fromJson(response.body().getJSON().toString(), AppInfoModel.class);
        preferences.setAppInfo(appInfo);
        // Stamping the time here makes loadPlaylists calls in the next ten minutes reuse this
        // account.
        preferences.sharedPreferences.edit().putLong("last_loaded_time", System.currentTimeMillis()).apply();
        showPlaylists();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // The last stored account stays in place: it is redrawn, then the error goes to
        // PlayListCallback.
        showPlaylists();
        new PlayListCallback(this).onFailure(call, t);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlaylistOptionsDialog dialog = new PlaylistOptionsDialog();
        // The holder gives the options dialog this activity, the clicked position and that
        // position's playlist.
        dialog.holder = new PlaylistUrlHolder(this, position, (AppInfoModel.UrlModel) playlistAdapter.getItem(position));
        dialog.show(getSupportFragmentManager(), "playlist_options");
    }

    /**
     * Loads the playlist at index, which then becomes the current one; Home is started again to show it.
     */
    public static void openPlaylist(PlayListActivity activity, int index) {
        activity.loadingView.setVisibility(View.VISIBLE);
        // This activity is the loader's listener, so onLoaded receives the result.
        PlaylistLoader.load(activity, (AppInfoModel.UrlModel) activity.playlistAdapter.getItem(index), activity);
    }

    @Override
    public void onLoaded(boolean success) {
        loadingView.setVisibility(View.GONE);
        if (!success) {
            showPlaylists();
            // After a failed load the list is redrawn from the stored account and the user is
            // asked to check the url.
            Toast.makeText(this, R.string.pls_check_your_url, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from Home cannot
        // return to the old playlist's screens; finish closes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Asks for the playlist's new name, address and credentials, and sends them to the backend.
     */
    public void editPlaylist(AppInfoModel.UrlModel urlModel) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dlg_edit_playlist);
        EditText nameInput = dialog.findViewById(R.id.edit_name);
        EditText urlInput = dialog.findViewById(R.id.edit_url);
        EditText usernameInput = dialog.findViewById(R.id.edit_username);
        EditText passwordInput = dialog.findViewById(R.id.edit_password);
        nameInput.setHint(words.getName());
        nameInput.setText(urlModel.getName());
        urlInput.setHint(words.getUrl());
        urlInput.setText(urlModel.getUrl());
        usernameInput.setHint(words.getUsername());
        usernameInput.setText(urlModel.getUsername());
        passwordInput.setHint(words.getPassword());
        // The fields start with the playlist's current values, so fields the user does not touch
        // are sent unchanged.
        passwordInput.setText(urlModel.getSecret());
        Button saveButton = dialog.findViewById(R.id.btn_save);
        saveButton.setText(words.getSave());
        saveButton.setOnClickListener(view -> {
            loadingView.setVisibility(View.VISIBLE);
            // The playlist is identified by its list id, and the four fields are sent exactly as
            // typed.
            ApiClient.backend(this).editPlaylist(preferences.getMacAddress(), urlModel.getListId(),
                    nameInput.getText().toString(), urlInput.getText().toString(),
                    usernameInput.getText().toString(), passwordInput.getText().toString())
                    .enqueue(new PlayListCallback(this));
            // The dialog closes at once; the reply comes later through PlayListCallback while the
            // loading view is shown.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Deletes the playlist at index in the shown list by its list id, with PlayListCallback
     * handling the reply.
     */
    public void deletePlaylist(int index) {
        AppInfoModel.UrlModel urlModel = (AppInfoModel.UrlModel) playlistAdapter.getItem(index);
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.backend(this).deletePlaylist(preferences.getMacAddress(), urlModel.getListId())
                .enqueue(new PlayListCallback(this));
    }
}
