/*
 * Shows Realm-backed movie search results as cards. Item count and binding read the separate
 * public movies field, not the collection handed to the super constructor, so callers must set
 * movies, activity and listener before rows are bound. Each bind fills the name, rating, image and
 * favourite badge, then attaches a focus listener (kind 8) and a click listener (kind 6) that both
 * report to listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.SearchResultCallback;
import app.utils.LocaleUtil;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.activities.SearchActivity;
import flix.pro.player.models.MovieModel;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import tv.smarters.plus.R;

public final class MovieAdapter extends RealmRecyclerViewAdapter{


    public MovieAdapter(OrderedRealmCollection contents) {
        super(contents);
    }

    public SearchActivity activity;
    /**
     * When this is null the count is 0, so onBindViewHolder is never asked for a row and never
     * dereferences it.
     */
    public RealmResults movies;
    public SearchResultCallback listener;

    @Override
    public final int getItemCount() {
        RealmResults movies = this.movies;
        return movies != null ? movies.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder)viewHolder;
        final MovieModel movieModel = (MovieModel) movies.get(position);

        TextView titleView = movieViewHolder.titleView;
        titleView.setText(movieModel.getName());

        // The title starts selected on bind only when LocaleUtil says so; after that, focus kind 8
        // sets it to match focus.
        if(LocaleUtil.shouldSelectTitle(activity)) {
            titleView.setSelected(true);
        }

        // The 5-based rating is turned into a string with String.valueOf before LocaleUtil formats
        // it.
        movieViewHolder.ratingView.setText(LocaleUtil.formatRating(String.valueOf(movieModel.getRating_5based())));
        movieViewHolder.imageView.setAttributes(movieModel.getStream_icon());

        // GONE rather than INVISIBLE, so a non-favourite card leaves no space for the badge.
        movieViewHolder.favoriteView.setVisibility(movieModel.isIs_favorite() ? View.VISIBLE : View.GONE);
        View itemView = movieViewHolder.itemView;
        // New listeners are made on every bind. They carry this bind's position and model, not
        // those of an earlier item the recycled holder showed.
        itemView.setOnFocusChangeListener(new FocusChangeListener(this,movieViewHolder,movieModel,position,8));
        itemView.setOnClickListener(new ClickListener(this,movieModel,position,6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie_horizontal_child, parent, false);
        MovieViewHolder viewHolder = new MovieViewHolder(view);
        // All four holder fields are filled once here, and onBindViewHolder dereferences each of them.
        viewHolder.titleView = view.findViewById(R.id.movie_name);
        viewHolder.ratingView = view.findViewById(R.id.txt_rating);
        viewHolder.imageView = view.findViewById(R.id.movie_image);
        viewHolder.favoriteView = view.findViewById(R.id.image_fav);
        return viewHolder;
    }
}
