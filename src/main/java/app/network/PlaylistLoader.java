/*
 * Background refresh of one playlist. load starts a thread that runs run, which logs in, fetches
 * the categories and streams with blocking calls, and counts the rows per category. Only when
 * every download succeeds does a step posted to the main thread wipe the Realm, insert everything
 * in one transaction, store the expiry and the current playlist, and report success. Any exception
 * on the worker thread posts onLoaded(false) instead, before anything is cleared.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import flix.pro.player.models.AppInfoModel;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import app.database.RealmManager;
import app.preferences.AppPreferences;

/**
 * Loads a playlist's server's categories and streams into the Realm, then makes it the current one.
 * The requests run on their own thread; the rows are stored and the listener told on the main
 * thread. Any failure (no playlist, no answer, wrong credentials) ends in onLoaded(false), and the
 * current playlist stays.
 */
public final class PlaylistLoader implements Runnable {
    public interface Listener {
        void onLoaded(boolean success);
    }

    public final Context context;
    public final AppInfoModel.UrlModel playlist;
    public final Listener listener;
    /**
     * Main-thread handler; the Realm writes and both listener calls go through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PlaylistLoader(Context context, AppInfoModel.UrlModel playlist, Listener listener) {
        this.context = context;
        this.playlist = playlist;
        this.listener = listener;
    }

    public static void load(Context context, AppInfoModel.UrlModel playlist, Listener listener) {
        new Thread(new PlaylistLoader(context, playlist, listener)).start();
    }

    @Override
    public void run() {
        try {
            // Built on this playlist's own server, not on the current playlist's setting.
            XtreamService service = ApiClient.retrofit(playlist.getUrl()).create(XtreamService.class);
            String username = playlist.getUsername();
            String password = playlist.getSecret();
            // execute blocks this worker thread; a missing body or user_info throws and ends in
            // the failure branch.
            JsonObject userInfo = service.login(username, password).execute().body().getAsJsonObject("user_info");
            // Any auth value other than 1 counts as a failed login.
            if (userInfo.get("auth").getAsInt() != 1) {
                throw new IllegalStateException("not authorised");
            }
            // exp_date is in seconds; none means the account does not expire.
            JsonElement expDate = userInfo.get("exp_date");
            String expire = expDate == null || expDate.isJsonNull() ? "Unlimited"
                    : new SimpleDateFormat("yyyy-MM-dd").format(new Date(expDate.getAsLong() * 1000));
            List<CategoryModel> live = categories(service, username, password, "live");
            List<CategoryModel> movies = categories(service, username, password, "vod");
            List<CategoryModel> series = categories(service, username, password, "series");
            List<EPGChannel> channels = service.getLiveStreams(username, password).execute().body();
            List<MovieModel> vods = service.getVodStreams(username, password).execute().body();
            List<SeriesModel> seriesList = service.getSeries(username, password).execute().body();
            // Each category's count is the number of its rows.
            Map<String, Integer> counts = new HashMap<>();
            channels.forEach(channel -> counts.merge("live" + channel.realmGet$category_id(), 1, Integer::sum));
            vods.forEach(movie -> counts.merge("movie" + movie.realmGet$category_id(), 1, Integer::sum));
            seriesList.forEach(show -> counts.merge("series" + show.realmGet$category_id(), 1, Integer::sum));
            // A category with no rows gets 0.
            for (CategoryModel category : live) category.setItems_size(counts.getOrDefault("live" + category.getId(), 0));
            for (CategoryModel category : movies) category.setItems_size(counts.getOrDefault("movie" + category.getId(), 0));
            for (CategoryModel category : series) category.setItems_size(counts.getOrDefault("series" + category.getId(), 0));
            handler.post(() -> {
                // The old rows are cleared only here, after all downloads have succeeded.
                RealmManager.getInstance().clear();
                Realm realm = RealmManager.getInstance().getRealm();
                realm.beginTransaction();
                realm.insert(live);
                realm.insert(movies);
                realm.insert(series);
                realm.insert(channels);
                realm.insert(vods);
                realm.insert(seriesList);
                realm.commitTransaction();
                // The expiry is stored under this playlist's url.
                new AppPreferences(context).setPlaylistExpireDate(playlist.getUrl(), expire);
                new AppPreferences(context).setCurrentPlaylist(playlist);
                listener.onLoaded(true);
            });
        } catch (Exception e) {
            // Failure is reported on the main thread, like success.
            handler.post(() -> listener.onLoaded(false));
        }
    }

    /**
     * The server's categories of one kind, marked with the type RealmManager.getCategories reads
     * ("live", "movie" or "series").
     */
    private static List<CategoryModel> categories(XtreamService service, String username, String password, String kind) throws java.io.IOException {
        // The action is built from the kind, for example get_vod_categories.
        List<CategoryModel> list = service.getCategories(username, password, "get_" + kind + "_categories").execute().body();
        for (CategoryModel category : list) {
            // The server's vod kind is stored as movie, the type VodFragment asks for; the other
            // kinds keep their names.
            category.setType(kind.equals("vod") ? "movie" : kind);
        }
        return list;
    }
}
