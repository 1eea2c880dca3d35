/*
 * Movie version of VodFragment: it supplies the movie query and opens MovieInfoActivity for a
 * clicked poster, handing over where that poster sits in the grid's query.
 */
package app.fragments;

import android.content.Intent;

import flix.pro.player.activities.MovieInfoActivity;

import io.realm.OrderedRealmCollection;

import app.database.RealmManager;
import app.utils.LocaleUtil;

/**
 * Movies: the movie categories and a poster grid; a movie opens its details.
 */
public class MovieFragment extends VodFragment {
    public MovieFragment() {
        // Sort button kind 8 on ClickHandler; the type movie picks movie categories, the
        // movie_sort_direction setting and grid view type 0.
        super("movie", 8);
    }

    @Override
    protected OrderedRealmCollection search() {
        return RealmManager.getInstance().searchMovies(activity, getCategoryId(), query, LocaleUtil.getMovieSort(activity));
    }

    @Override
    protected void open(Object item, int position) {
        Intent intent = new Intent(activity, MovieInfoActivity.class);
        // The extras carry the search text, the grid position and the category rather than the
        // movie itself.
        intent.putExtra("key", query);
        intent.putExtra("position", (Integer) position);
        intent.putExtra("category_id", getCategoryId());
        activity.startActivity(intent);
    }
}
