package core;

import android.os.Bundle;

import base.ActivityBase;

import app.network.PlaylistLoader;
import app.preferences.AppPreferences;

/**
 * Base of the home screen: its preferences, the reload of the current playlist and leaving the app.
 */
public abstract class HomeBaseActivity extends ActivityBase implements PlaylistLoader.Listener {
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
     * Loads the current playlist again; the result is shown by showReloadToast.
     */
    public void reloadData() {
        PlaylistLoader.load(this, dataManager.getCurrentPlaylist(), this);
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
        finishAffinity();
    }
}
