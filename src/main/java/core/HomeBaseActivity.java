/*
 * Base for the home screen. reloadData chains two loads: it fetches this device's account from the
 * backend using the stored device id and saves it, then has PlaylistLoader reload the current
 * playlist with this activity as the listener. A failed request or the loader's result both end in
 * onLoaded, which passes the outcome to the subclass's showReloadToast. Going back leaves the app
 * by finishing every activity in the task.
 */
package core;

import android.os.Bundle;

import base.ActivityBase;

import flix.pro.player.models.ApiResponse;
import flix.pro.player.models.AppInfoModel;

import app.network.ApiClient;
import app.network.PlaylistLoader;
import app.preferences.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the home screen: its preferences, the reload of the current playlist and leaving the app.
 */
public abstract class HomeBaseActivity extends ActivityBase implements PlaylistLoader.Listener {
    /**
     * Created in onCreate; setupHome and reloadData both use it, so neither may run before
     * onCreate.
     */
    public AppPreferences dataManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataManager = new AppPreferences(this);
    }

    public void setupHome() {
        words = dataManager.getWordModels();
    }

    /**
     * Loads the account from the backend, then the current playlist again; the result is shown by
     * showReloadToast.
     */
    public void reloadData() {
        ApiClient.backend(this).getDeviceInfo(dataManager.getMacAddress()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A missing body, which Retrofit gives for a non-2xx response, counts as failure
                // and leaves the stored account untouched.
                if (response.body() == null) {
                    onLoaded(false);
                    return;
                }
                dataManager.setAppInfo(dataManager.gson.fromJson(response.body().getJSON().toString(), AppInfoModel.class));
                // Runs only after the new account is saved, but the playlist comes from its own
                // stored key rather than from the fresh account.
                PlaylistLoader.load(HomeBaseActivity.this, dataManager.getCurrentPlaylist(), HomeBaseActivity.this);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                onLoaded(false);
            }
        });
    }

    @Override
    public void onLoaded(boolean success) {
        showReloadToast(success);
    }

    public abstract void showReloadToast(boolean success);

    public void handleBack() {
        exitApp();
    }

    public void exitApp() {
        // finishAffinity closes this activity and every activity below it in the same task.
        finishAffinity();
    }
}
