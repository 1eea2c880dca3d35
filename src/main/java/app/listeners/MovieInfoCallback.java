/*
 * Receives Retrofit results for the movie details screen: kind 0 handles the movie info request,
 * and any other kind handles the cast request. Both hide the loading view when a request fails.
 * The cast branch also empties the cast list, so no stale entries stay visible.
 */
package app.listeners;

import android.view.View;

import flix.pro.player.activities.MovieInfoActivity;
import flix.pro.player.models.CastResponse;
import flix.pro.player.models.MovieInfoResponse;

import app.adapters.CastAndEpgAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MovieInfoCallback implements Callback {
    public final MovieInfoActivity activity;
    public final int kind;

    public MovieInfoCallback(MovieInfoActivity movieInfoActivity, int kind) {
        this.kind = kind;
        this.activity = movieInfoActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int kind = this.kind;
        MovieInfoActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.loadingView.setVisibility(View.GONE);
                return;
            default:
                activity.loadingView.setVisibility(View.GONE);
                CastAndEpgAdapter castAndEpgAdapter = activity.castAdapter;
                // A fresh empty list replaces the cast items, so the adapter shows nothing.
                castAndEpgAdapter.items = new ArrayList();
                castAndEpgAdapter.notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        MovieInfoActivity activity = this.activity;
        switch (kind) {
            case 0:
                MovieInfoResponse body = (MovieInfoResponse) response.body();
                // The body is stored on the activity and then showMovieInfo is called; any
                // exception while showing it just hides the loading view.
                activity.movieInfo = body;
                try {
                    MovieInfoActivity.showMovieInfo(activity);
                    return;
                } catch (Exception e) {
                    activity.loadingView.setVisibility(View.GONE);
                    return;
                }
            default:
                // A null body or a non-2xx status is handled like a failure: the loading view is
                // hidden and the cast list emptied.
                if (response.body() == null || !response.isSuccessful()) {
                    activity.loadingView.setVisibility(View.GONE);
                    CastAndEpgAdapter castAndEpgAdapter = activity.castAdapter;
                    castAndEpgAdapter.items = new ArrayList();
                    castAndEpgAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // On success only the cast list is replaced; the loading view is left as it
                    // is.
                    CastAndEpgAdapter castAdapter = activity.castAdapter;
                    castAdapter.items = ((CastResponse) response.body()).getCast();
                    castAdapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
