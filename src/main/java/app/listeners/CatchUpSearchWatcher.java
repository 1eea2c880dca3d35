/*
 * Reacts to text edits on the catch-up screen. Kind 0 runs a database search on each change, and
 * any other kind stores a filter query and lets the activity apply it.
 */
package app.listeners;

import android.text.Editable;

import flix.pro.player.activities.CatchUpActivity;

import app.adapters.MovieAdapter2;

import app.database.RealmManager;

import io.realm.RealmResults;

import app.text.SimpleTextWatcher;

public final class CatchUpSearchWatcher extends SimpleTextWatcher {
    public final CatchUpActivity activity;
    public final int kind;

    public CatchUpSearchWatcher(CatchUpActivity catchUpActivity, int kind) {
        this.kind = kind;
        this.activity = catchUpActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        CatchUpActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.searchQuery = editable.toString();
                // The query is stored and searched on every edit even when searchAdapter is null;
                // in that case the results are dropped.
                RealmResults results = RealmManager.getInstance().searchCatchUp(activity.searchQuery);
                MovieAdapter2 searchAdapter = activity.searchAdapter;
                if (searchAdapter != null) {
                    searchAdapter.items = results;
                    searchAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                activity.filterQuery = editable.toString();
                // Other kinds do no search here; they rely on the stored text and applyFilter().
                activity.applyFilter();
                return;
        }
    }
}
