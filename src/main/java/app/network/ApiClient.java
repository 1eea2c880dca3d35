/*
 * Builds a new Retrofit service on each call. The backend and TMDB base addresses come from
 * settings with fallbacks, and Xtream uses the current playlist's server. All three share the Gson
 * converter and the main-thread callbacks set up in retrofit().
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.preferences.AppPreferences;

/**
 * The three outside services. Their addresses are settings: "backend_url" (the account backend),
 * "tmdb_url" (movie details), and the current playlist's server for Xtream.
 */
public final class ApiClient {

    public static BackendService backend(Context context) {
        String url = new AppPreferences(context).sharedPreferences.getString("backend_url", "http://localhost/");
        return retrofit(url).create(BackendService.class);
    }

    public static TmdbService tmdb(Context context) {
        String url = new AppPreferences(context).sharedPreferences.getString("tmdb_url", "https://api.themoviedb.org/3/");
        return retrofit(url).create(TmdbService.class);
    }

    public static XtreamService xtream(Context context) {
        // Uses the current playlist; PlaylistLoader calls retrofit directly for a playlist that is
        // not yet current.
        return retrofit(new AppPreferences(context).getServerUrl()).create(XtreamService.class);
    }

    static Retrofit retrofit(String url) {
        // Retrofit rejects a base URL without a trailing slash, so one is added when it is
        // missing.
        return new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as the screens they touch need.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }
}
