/*
 * Builds the screen text for one language from a JSON asset and serves it through plain getters.
 * load opens the asset as UTF-8 and lets Gson fill the fields by matching JSON keys to field
 * names. If the file can't be opened, load calls itself once with "en". getCategoryName lays the
 * optional categories map over names the caller already holds, so only ids listed in the file get
 * a translated label.
 */
package flix.pro.player.models;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The words the screens show, in one language, read from assets/words/<language>.json.
 * A language without a list gets the English one.
 */
public class WordModels implements Serializable {
    /**
     * Gson fills each field from the JSON key spelled exactly like it, FAQ included, so a key
     * missing from a language file leaves that getter returning null.
     */
    private String live_tv;
    private String movies;
    private String series;
    private String favorites;
    private String favorite;
    private String search;
    private String catch_up;
    private String playlists;
    private String user_account;
    private String settings;
    private String contact_us;
    private String FAQ;
    private String current_expired;
    private String current_playlist;
    private String mac_address;
    private String device_key;
    private String expire_date;
    private String playlist_expire_date;
    private String epg;
    private String subtitle;
    private String audio_track;
    private String play;
    private String resume;
    private String language;
    private String time_format;
    private String external_player;
    private String marquee;
    private String parental_pin;
    private String website;
    private String reload;
    private String open;
    private String edit;
    private String delete;
    private String cancel;
    private String ok;
    private String name;
    private String url;
    private String username;
    private String password;
    private String sort;
    private String save;
    /** Names of the categories the program makes itself, by category id. */
    private Map<String, String> categories;

    public static WordModels load(Context context, String language) {
        // Try-with-resources closes the reader whether Gson succeeds or throws. A failure to open
        // the asset, such as a missing language file, arrives as an IOException before the reader
        // exists and goes to the catch.
        try (Reader reader = new InputStreamReader(context.getAssets().open("words/" + language + ".json"), StandardCharsets.UTF_8)) {
            // Gson reports read and parse errors as unchecked exceptions, so a malformed file
            // escapes load instead of falling back to English; only opening or closing the asset
            // lands in the catch.
            return new Gson().fromJson(reader, WordModels.class);
        } catch (IOException e) {
            // English ends the recursion. load(ctx, "de") with no de.json calls load(ctx, "en")
            // once, and if en.json also fails to open, that second IOException is wrapped in
            // IllegalStateException, so at most two files are tried.
            if (language.equals("en")) {
                throw new IllegalStateException(e);
            }
            return load(context, "en");
        }
    }

    /**
     * The word for a category the program makes itself, otherwise the category's own name.
     */
    public CharSequence getCategoryName(String id, String name) {
        // categories stays null when the file has no categories key, and the null check then lets
        // every id fall through to name. For example, with {"fav":"Favoris"} loaded,
        // ("fav","Favorites") gives "Favoris" and ("12","Sports") gives "Sports".
        if (categories != null && categories.containsKey(id)) {
            return categories.get(id);
        }
        return name;
    }

    public String getLive_tv() {
        return live_tv;
    }

    public String getMovies() {
        return movies;
    }

    public String getSeries() {
        return series;
    }

    public String getFavorites() {
        return favorites;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getSearch() {
        return search;
    }

    public String getCatch_up() {
        return catch_up;
    }

    public String getPlaylists() {
        return playlists;
    }

    public String getUser_account() {
        return user_account;
    }

    public String getSettings() {
        return settings;
    }

    public String getContact_us() {
        return contact_us;
    }

    public String getFAQ() {
        return FAQ;
    }

    public String getCurrent_expired() {
        return current_expired;
    }

    public String getCurrent_playlist() {
        return current_playlist;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getDevice_key() {
        return device_key;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getPlaylist_expire_date() {
        return playlist_expire_date;
    }

    public String getEpg() {
        return epg;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAudio_track() {
        return audio_track;
    }

    public String getPlay() {
        return play;
    }

    public String getResume() {
        return resume;
    }

    public String getLanguage() {
        return language;
    }

    public String getTime_format() {
        return time_format;
    }

    public String getExternal_player() {
        return external_player;
    }

    public String getMarquee() {
        return marquee;
    }

    public String getParental_pin() {
        return parental_pin;
    }

    public String getWebsite() {
        return website;
    }

    public String getReload() {
        return reload;
    }

    public String getOpen() {
        return open;
    }

    public String getEdit() {
        return edit;
    }

    public String getDelete() {
        return delete;
    }

    public String getCancel() {
        return cancel;
    }

    public String getOk() {
        return ok;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getSort() {
        return sort;
    }

    public String getSave() {
        return save;
    }
}
