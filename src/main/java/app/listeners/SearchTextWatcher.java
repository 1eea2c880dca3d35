/*
 * Reacts to search text edits in two places. Kind 0 stores the text on the search activity and
 * runs its search, and any other kind updates a search fragment's adapter. For the fragment, the
 * adapter's mode decides whether live channels, movies or series are queried from the database,
 * each with its stored sort order. The adapter is then told to redraw.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;

import flix.pro.player.activities.SearchActivity;
import flix.pro.player.models.CategoryModel;

import app.adapters.SearchResultsAdapter;

import app.player.controls.SearchFragment;

import app.database.RealmManager;

import app.text.SimpleTextWatcher;

import app.utils.LocaleUtil;

public final class SearchTextWatcher extends SimpleTextWatcher {
    public final Object target;
    public final int kind;

    public SearchTextWatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                SearchActivity activity = (SearchActivity) obj;
                activity.query = editable.toString();
                activity.search();
                return;
            default:
                SearchFragment fragment = (SearchFragment) obj;
                // The text is read again from searchInput rather than taken from editable.
                fragment.searchText = fragment.searchInput.getText().toString();
                SearchResultsAdapter adapter = fragment.adapter;
                // The fragment keeps the text as typed, while the adapter and the database search
                // get a lowercase copy. Example: typing News stores News in searchText and news in
                // adapter.query.
                final String query = fragment.searchText.toLowerCase();
                final CategoryModel category = adapter.category;
                final Context context = adapter.context;
                adapter.query = query;
                // Mode 0 is live, 1 is movies and 2 is series, each with its own sort setting. Any
                // other mode leaves all lists unchanged, but notifyDataSetChanged() still runs. category must be
                // non-null.
                switch (adapter.mode) {
                    case 1:
                        adapter.movies = RealmManager.getInstance().searchMovies(context, category.getId(), query, LocaleUtil.getMovieSort(context));
                        break;
                    case 2:
                        adapter.series = RealmManager.getInstance().searchSeries(context, category.getId(), query, LocaleUtil.getSeriesSort(context));
                        break;
                    case 0:
                        adapter.channels = RealmManager.getInstance().searchLive(context, category.getId(), query, LocaleUtil.getLiveSort(context));
                        break;
                }

                adapter.notifyDataSetChanged();
                return;
        }
    }
}
