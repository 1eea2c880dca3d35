/*
 * Shows one movie from the local database and, when it has a TMDB id, fills in its details and
 * cast from two TMDB requests. onCreate finds the movie by running the list screen's search again
 * with the same category, key and sort, then taking the result at the given position, so that
 * search must still return the same order. The two requests answer through MovieInfoCallback,
 * which gets this activity, and showMovieInfo reads movieInfo, so that field must be set first.
 * Play builds the stream url from the stored credentials and either hands it to an external player
 * or records it on the movie and opens PlayerFragment.
 */
package flix.pro.player.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import flix.pro.player.models.CastModel;
import flix.pro.player.models.MovieInfoResponse;
import flix.pro.player.models.MovieModel;

import io.realm.Realm;

import java.util.ArrayList;

import app.adapters.CastAndEpgAdapter;
import app.database.RealmManager;
import app.functions.TriConsumer;
import app.listeners.MovieInfoCallback;
import app.listeners.PlayerFragment;
import app.network.ApiClient;
import app.network.TmdbService;
import app.preferences.AppPreferences;
import app.utils.ExternalPlayer;
import app.utils.LocaleUtil;
import base.ActivityBase;
import tv.smarters.plus.R;

/**
 * A movie's details: the movie is the position-th result of searching key in category_id (as the
 * opening list showed it); its details and cast come from TMDB by its tmdb_id. Play opens the
 * player; a cast member opens their other movies.
 */
public class MovieInfoActivity extends ActivityBase implements View.OnClickListener {
    /**
     * The movie being shown, found once in onCreate and read again when Play is clicked.
     */
    public MovieModel movie;
    /**
     * Stays null until the TMDB details response sets it.
     */
    public MovieInfoResponse movieInfo;
    public CastAndEpgAdapter castAdapter;
    public View loadingView;
    public TextView titleView, infoView, ratingView, overviewView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_info);
        LocaleUtil.applyLocale(this);
        setupLayout();

        Intent intent = getIntent();
        // If the position extra is missing it defaults to 0, so the first search result is shown.
        movie = RealmManager.getInstance().searchMovies(this, intent.getStringExtra("category_id"),
                intent.getStringExtra("key"), LocaleUtil.getMovieSort(this)).get(intent.getIntExtra("position", 0));

        loadingView = findViewById(R.id.loading_view);
        titleView = findViewById(R.id.txt_title);
        titleView.setText(movie.getName());
        infoView = findViewById(R.id.txt_info);
        ratingView = findViewById(R.id.txt_rating);
        // The local rating is already on a five-point scale, unlike the TMDB vote, which
        // showMovieInfo halves.
        ratingView.setText(LocaleUtil.formatRating(String.valueOf(movie.getRating_5based())));
        overviewView = findViewById(R.id.txt_overview);
        ExternalPlayer.loadImage(this, (ImageView) findViewById(R.id.movie_image), movie.getStream_icon());
        findViewById(R.id.btn_play).setOnClickListener(this);

        // The adapter starts with no items, so the cast row stays empty until castAdapter.items is
        // filled.
        castAdapter = new CastAndEpgAdapter(0);
        castAdapter.context = this;
        castAdapter.items = new ArrayList();
        // A click on a cast member opens their movies; focus does nothing more than the row shows.
        castAdapter.archiveEnabled = (TriConsumer) (item, position, click) -> {
            if ((Boolean) click) {
                CastModel cast = (CastModel) item;
                Intent castIntent = new Intent(this, CastMoviesActivity.class);
                castIntent.putExtra("cast_id", cast.getId());
                castIntent.putExtra("name", cast.getName());
                startActivity(castIntent);
            }
            return null;
        };
        ((HorizontalGridView) findViewById(R.id.cast_list)).setAdapter(castAdapter);

        // With no tmdb_id, no request is made and only the local name, rating and image are shown.
        // The loading view is hidden here because no callback will arrive to hide it.
        String tmdbId = movie.realmGet$tmdb_id();
        if (LocaleUtil.isEmpty(tmdbId)) {
            loadingView.setVisibility(View.GONE);
            return;
        }
        TmdbService tmdb = ApiClient.tmdb(this);
        // Both requests run at the same time and may finish in either order. The callback gets 0
        // for the details call and 1 for the credits call.
        tmdb.getMovieInfo(tmdbId).enqueue(new MovieInfoCallback(this, 0));
        tmdb.getCredits(tmdbId).enqueue(new MovieInfoCallback(this, 1));
    }

    /**
     * Shows the TMDB details; throws when there are none (movieInfo null).
     */
    public static void showMovieInfo(MovieInfoActivity activity) {
        MovieInfoResponse info = activity.movieInfo;
        activity.loadingView.setVisibility(View.GONE);
        activity.titleView.setText(info.getTitle());
        activity.infoView.setText(info.getRelease_date() + "  " + info.getRuntime() + " min  " + info.getGenres());
        // vote_average is read as a float and halved to match the five-point local rating; for
        // example, 7.4 becomes 3.7.
        activity.ratingView.setText(LocaleUtil.formatRating(String.valueOf(LocaleUtil.toFloat(info.getVote_average()) / 2)));
        activity.overviewView.setText(LocaleUtil.formatText(info.getOverview()));
    }

    /**
     * Play: the movie from the current playlist's server, /movie/user/pass/stream_id.extension, in
     * the built-in player (external_player 0), which stores the watch position on the movie with
     * that url, or in the chosen external player.
     */
    @Override
    public void onClick(View view) {
        AppPreferences preferences = new AppPreferences(this);
        String server = preferences.getServerUrl();
        // Whether or not the stored server ends in a slash, exactly one slash separates it from
        // movie/. For stream 123 with extension mkv this gives server/movie/user/pass/123.mkv.
        String url = (server.endsWith("/") ? server : server + "/") + "movie/" + preferences.getUsername() + "/"
                + preferences.getPassword() + "/" + movie.realmGet$stream_id() + "." + movie.realmGet$extension();
        int externalPlayer = preferences.sharedPreferences.getInt("external_player", 0);
        // Any nonzero external_player choice sends the same url to ExternalPlayer, and the movie's
        // stored url is left unchanged.
        if (externalPlayer != 0) {
            ExternalPlayer.play(this, externalPlayer, url, movie.getName());
            return;
        }
        Realm realm = RealmManager.getInstance().getRealm();
        // The url is written to the movie inside a Realm transaction before the player starts, so
        // the player can find this movie by that url.
        realm.beginTransaction();
        movie.realmSet$url(url);
        realm.commitTransaction();
        Intent intent = new Intent(this, PlayerFragment.class);
        intent.putExtra("url", url);
        intent.putExtra("title", movie.getName());
        intent.putExtra("time", movie.getTime());
        startActivity(intent);
    }
}
