/*
 * Lists a cast member's films from a TMDB person lookup in a horizontal list. onCreate builds the
 * list with an empty adapter and starts the request; onResponse fills the adapter from the cast
 * array. The adapter's listener handles two events: focus fills the title and overview text, and a
 * click checks the local database for a movie with the same title and then opens
 * MovieInfoActivity. The loading view is hidden after either a response or a failure.
 */
package flix.pro.player.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.HorizontalGridView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import flix.pro.player.models.CastMovieModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MixedListAdapter;
import app.database.RealmManager;
import app.network.ApiClient;
import app.utils.LocaleUtil;
import base.ActivityBase;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tv.smarters.plus.R;

/**
 * The movies of a cast member (cast_id, name), from TMDB. The focused movie's overview is shown;
 * a click opens that movie's details when the playlist holds a movie of that title.
 */
public class CastMoviesActivity extends ActivityBase implements Callback<JsonObject> {
    public MixedListAdapter movieAdapter;
    public View loadingView;
    public TextView titleView, overviewView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cast_movies);
        LocaleUtil.applyLocale(this);
        setupLayout();

        ((TextView) findViewById(R.id.txt_name)).setText(getIntent().getStringExtra("name"));
        loadingView = findViewById(R.id.loading_view);
        titleView = findViewById(R.id.txt_title);
        overviewView = findViewById(R.id.txt_overview);

        // Constructor argument 0 and data set to TRUE select the adapter's behaviour for this
        // list; items stay empty until the response arrives.
        movieAdapter = new MixedListAdapter(0);
        movieAdapter.context = this;
        movieAdapter.data = Boolean.TRUE;
        movieAdapter.listener = (item, position, click) -> {
            CastMovieModel movie = (CastMovieModel) item;
            // The third argument is a Boolean, false for focus and true for a click; every path
            // returns null.
            if (!(Boolean) click) {
                titleView.setText(movie.get_Title());
                overviewView.setText(LocaleUtil.formatText(movie.get_Overview()));
                return null;
            }
            // Searches by title across all categories (null category) using the movie sort
            // setting; only whether the result is empty matters, not which movie matched.
            if (RealmManager.getInstance().searchMovies(this, null, movie.get_Title(), LocaleUtil.getMovieSort(this)).isEmpty()) {
                Toast.makeText(this, R.string.not_in_playlist, Toast.LENGTH_SHORT).show();
                return null;
            }
            Intent intent = new Intent(this, MovieInfoActivity.class);
            // Only the title and a position of 0 are passed on, not the TMDB movie object.
            intent.putExtra("key", movie.get_Title());
            intent.putExtra("position", 0);
            startActivity(intent);
            return null;
        };
        ((HorizontalGridView) findViewById(R.id.movie_list)).setAdapter(movieAdapter);

        ApiClient.tmdb(this).getPersonMovies(getIntent().getStringExtra("cast_id")).enqueue(this);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        loadingView.setVisibility(View.GONE);
        // With no body or no cast array the list stays empty; the loading view is already hidden.
        if (response.body() == null || !response.body().has("cast")) {
            return;
        }
        List<CastMovieModel> movies = new Gson().fromJson(response.body().get("cast"), new TypeToken<List<CastMovieModel>>() {}.getType());
        // Copies the parsed movies into a new list that replaces the adapter's items, then
        // notifies so the whole list rebinds.
        movieAdapter.items = new ArrayList(movies);
        movieAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        loadingView.setVisibility(View.GONE);
    }
}
