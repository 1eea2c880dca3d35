/*
 * Series version of VodFragment: it supplies the series query and opens SeasonActivity for a
 * clicked poster.
 */
package app.fragments;

import android.content.Intent;

import flix.pro.player.activities.SeasonActivity;
import flix.pro.player.models.SeriesModel;

import io.realm.OrderedRealmCollection;

import app.database.RealmManager;
import app.utils.LocaleUtil;

/**
 * Series: the series categories and a poster grid; a series opens its seasons.
 */
public class SeriesFragment extends VodFragment {
    public SeriesFragment() {
        // Sort button kind 9; the type series gives grid view type 1 and the series_sort_direction
        // setting.
        super("series", 9);
    }

    @Override
    protected OrderedRealmCollection search() {
        return RealmManager.getInstance().searchSeries(activity, getCategoryId(), query, LocaleUtil.getSeriesSort(activity));
    }

    @Override
    protected void open(Object item, int position) {
        Intent intent = new Intent(activity, SeasonActivity.class);
        // The item is a SeriesModel from the series query, and only its series id is handed on, so
        // the next screen does not depend on the search text or the position.
        intent.putExtra("series_id", ((SeriesModel) item).getSeries_id());
        activity.startActivity(intent);
    }
}
