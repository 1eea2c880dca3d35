/*
 * Handles result events on the search screen: kind 0 for movies and any other kind for series.
 * Only click events act, each opening a detail screen. Other events are ignored, and every call
 * returns null.
 */
package app.listeners;

import android.content.Intent;

import flix.pro.player.activities.MovieInfoActivity;
import flix.pro.player.activities.SearchActivity;
import flix.pro.player.activities.SeasonActivity;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import app.functions.TriConsumer;

import java.io.Serializable;

public final class SearchResultCallback implements TriConsumer {
    public final SearchActivity activity;
    public final int kind;

    public SearchResultCallback(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object item, Object position, Serializable isClick) {
        Intent intent;
        int kind = this.kind;
        SearchActivity activity = this.activity;
        switch (kind) {
            case 0:
                MovieModel movieModel = (MovieModel) item;
                Integer moviePosition = (Integer) position;
                // The arguments are cast without checks, so an item of the wrong model type throws
                // ClassCastException.
                Boolean click = (Boolean) isClick;
                if (click.booleanValue()) {
                    Intent intent2 = new Intent(activity, MovieInfoActivity.class);
                    // The movie screen gets the current search query, the clicked position and the
                    // category id rather than the movie itself.
                    intent2.putExtra("key", activity.query);
                    intent2.putExtra("position", moviePosition);
                    intent2.putExtra("category_id", activity.categoryId);
                    activity.startActivity(intent2);
                }
                return null;
            default:
                SeriesModel seriesModel = (SeriesModel) item;
                Integer seriesPosition = (Integer) position;
                Boolean seriesClick = (Boolean) isClick;
                if (seriesClick.booleanValue()) {
                    intent = new Intent(activity, SeasonActivity.class);
                    // Series open by series_id alone, with no query or position.
                    intent.putExtra("series_id", seriesModel.getSeries_id());
                    activity.startActivity(intent);
                }
                return null;
        }
    }
}
