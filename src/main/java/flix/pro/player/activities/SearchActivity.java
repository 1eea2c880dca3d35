/*
 * Searches the local database for live channels, movies and series and shows each kind in its own
 * row. onCreate builds three empty adapters and runs a first search with the initial query. search
 * reads the shared fields query and categoryId and replaces each adapter's contents. The text
 * watcher on the input belongs to this activity and updates the search as the user types.
 */
package flix.pro.player.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import java.util.ArrayList;

import app.adapters.ChannelAdapter;
import app.adapters.MovieAdapter;
import app.adapters.SeriesAdapter;
import app.database.RealmManager;
import app.listeners.ChannelSelectListener;
import app.listeners.ClickHandler;
import app.listeners.SearchResultCallback;
import app.listeners.SearchTextWatcher;
import app.utils.LocaleUtil;
import base.ActivityBase;
import io.realm.RealmResults;
import tv.smarters.plus.R;

/**
 * Searches live channels, movies and series by name as the user types. Opened with is_favorites
 * true it searches only the favourites (category "favorites"). A live result opens Live TV, a
 * movie its details, a series its seasons.
 */
public class SearchActivity extends ActivityBase {
    /**
     * Read by search; it starts empty, so the first search in onCreate runs with no text.
     */
    public String query = "";
    /**
     * Stays null for a plain search. It is the only category filter passed to all three searches.
     */
    public String categoryId;
    public EditText searchInput;
    public ChannelAdapter channelAdapter;
    public MovieAdapter movieAdapter;
    public SeriesAdapter seriesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        LocaleUtil.applyLocale(this);
        setupLayout();

        findViewById(R.id.btn_back).setOnClickListener(new ClickHandler(this, 3));
        boolean isFavorites = getIntent().getBooleanExtra("is_favorites", false);
        categoryId = isFavorites ? "favorites" : null;
        ((TextView) findViewById(R.id.txt_title)).setText(isFavorites ? words.getFavorites() : words.getSearch());
        ((TextView) findViewById(R.id.txt_live)).setText(words.getLive_tv());
        ((TextView) findViewById(R.id.txt_movies)).setText(words.getMovies());
        ((TextView) findViewById(R.id.txt_series)).setText(words.getSeries());

        channelAdapter = new ChannelAdapter(this, new ArrayList(), new ChannelSelectListener(this, 1));
        ((HorizontalGridView) findViewById(R.id.live_list)).setAdapter(channelAdapter);
        // An empty RealmResults placeholder lets MovieAdapter be built before the first search
        // replaces movies.
        RealmResults movies = new RealmResults(new ArrayList());
        movieAdapter = new MovieAdapter(movies);
        movieAdapter.activity = this;
        movieAdapter.movies = movies;
        // SearchResultCallback gets 0 for the movie row and 1 for the series row.
        movieAdapter.listener = new SearchResultCallback(this, 0);
        ((HorizontalGridView) findViewById(R.id.movie_list)).setAdapter(movieAdapter);
        seriesAdapter = new SeriesAdapter(new ArrayList(), new SearchResultCallback(this, 1));
        ((HorizontalGridView) findViewById(R.id.series_list)).setAdapter(seriesAdapter);

        searchInput = findViewById(R.id.search_input);
        searchInput.setHint(words.getSearch());
        searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        // Fills the rows once before anything is typed.
        search();
    }

    /**
     * Runs query over the three kinds, each in its sort order; the positions the results are
     * opened with index these lists.
     */
    public void search() {
        RealmManager realmManager = RealmManager.getInstance();
        // Each search replaces an adapter's items and redraws it. The sort is read from the
        // settings each time, so a changed sort applies on the next search.
        channelAdapter.items = realmManager.searchLive(this, categoryId, query, LocaleUtil.getLiveSort(this));
        channelAdapter.notifyDataSetChanged();
        // MovieInfoActivity runs searchMovies again with its category_id, key and the movie sort,
        // then takes the result at the clicked position, so those arguments must produce this same
        // list.
        movieAdapter.movies = realmManager.searchMovies(this, categoryId, query, LocaleUtil.getMovieSort(this));
        movieAdapter.notifyDataSetChanged();
        seriesAdapter.items = realmManager.searchSeries(this, categoryId, query, LocaleUtil.getSeriesSort(this));
        seriesAdapter.notifyDataSetChanged();
    }
}
