/*
 * Wraps one private SharedPreferences file and a Gson instance. Objects such as the account,
 * current playlist and selected channel are stored as JSON strings under fixed keys and parsed
 * again on every read, while plain values are read directly. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background. Server address, username and
 * password are never stored separately; they are taken from the current playlist each time.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;

import flix.pro.player.models.AppInfoModel;
import flix.pro.player.models.SelectedChannel;
import flix.pro.player.models.WordModels;

import java.util.UUID;

import app.utils.LocaleUtil;

/**
 * The stored settings and account: the device's account as the backend sent it, the current
 * playlist, each playlist's expiry, the selected catch-up channel and the screen settings.
 */
public class AppPreferences {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Gson gson = new Gson();

    public AppPreferences(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public WordModels getWordModels() {
        return WordModels.load(context, LocaleUtil.getLanguage(context));
    }

    /**
     * An account with no fields set until the backend has answered once.
     */
    public AppInfoModel getAppInfo() {
        String json = sharedPreferences.getString("app_info", null);
        // Returns a new empty model instead of null, so callers can use its getters without a null
        // check.
        return json == null ? new AppInfoModel() : gson.fromJson(json, AppInfoModel.class);
    }

    public void setAppInfo(AppInfoModel appInfo) {
        sharedPreferences.edit().putString("app_info", gson.toJson(appInfo)).apply();
    }

    /**
     * A playlist with no fields set until one has been opened.
     */
    public AppInfoModel.UrlModel getCurrentPlaylist() {
        String json = sharedPreferences.getString("current_playlist", null);
        // Falls back in the same way, so getServerUrl, getUsername and getPassword return the
        // empty model's values before any playlist is stored.
        return json == null ? new AppInfoModel.UrlModel() : gson.fromJson(json, AppInfoModel.UrlModel.class);
    }

    public void setCurrentPlaylist(AppInfoModel.UrlModel urlModel) {
        sharedPreferences.edit().putString("current_playlist", gson.toJson(urlModel)).apply();
    }

    /**
     * The expiry the playlist's server gave when it was last loaded; empty before that.
     */
    public String getPlaylistExpireDate(String url) {
        // Keyed by the playlist URL, so playlists on different URLs keep separate expiries while
        // two entries with the same URL share one.
        return sharedPreferences.getString("expire_" + url, "");
    }

    public void setPlaylistExpireDate(String url, String date) {
        sharedPreferences.edit().putString("expire_" + url, date).apply();
    }

    public String getServerUrl() {
        // Each of these three getters parses the stored playlist JSON again, so a caller that
        // needs all three parses it three times.
        return getCurrentPlaylist().getUrl();
    }

    public String getUsername() {
        return getCurrentPlaylist().getUsername();
    }

    public String getPassword() {
        return getCurrentPlaylist().getSecret();
    }

    public void setSelectedChannel(SelectedChannel channel) {
        sharedPreferences.edit().putString("selected_channel", gson.toJson(channel)).apply();
    }

    public SelectedChannel getSelectedChannel() {
        // No default is given here, and Gson returns null for a null string, so this is null until
        // setSelectedChannel has stored a channel.
        return gson.fromJson(sharedPreferences.getString("selected_channel", null), SelectedChannel.class);
    }

    public String getTimeFormat() {
        // The default is a SimpleDateFormat pattern for 12-hour time with an am/pm marker.
        return sharedPreferences.getString("time_format", "hh:mm a");
    }

    /**
     * The id the backend knows this device by: made once from the Android id (or a random one)
     * in the form of a MAC address, then kept.
     */
    public String getMacAddress() {
        // Worked out only once and then cached, so the id stays the same across launches even when
        // the random fallback was used.
        String mac = sharedPreferences.getString("mac_address", null);
        if (mac == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The Android id may be missing or shorter than twelve characters; a UUID without
            // dashes has 32 hex characters, so it always covers the substring below.
            if (id == null || id.length() < 12) {
                id = UUID.randomUUID().toString().replace("-", "");
            }
            // Keeps the first twelve characters and puts a colon after each pair except the last,
            // so 0123456789ab becomes 01:23:45:67:89:ab.
            mac = id.substring(0, 12).replaceAll("(..)(?!$)", "$1:");
            sharedPreferences.edit().putString("mac_address", mac).apply();
        }
        return mac;
    }
}
