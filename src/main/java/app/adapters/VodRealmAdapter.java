/*
 * Shows movies or series from an OrderedRealmCollection as poster rows. The type is fixed by
 * mediaType: 0 gives movies with a watch progress bar, and any other value gives series. Rows are
 * read through getItem from the collection held by the superclass. selectedPosition and
 * focusPending together make the chosen row take focus once when it is next bound. That bind then
 * calls setMovieSelected or setSeriesSelected, which notifies listener and sets the row's scale.
 * context and listener are public fields that must be assigned before binding.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import app.functions.TriConsumer;
import app.utils.ExternalPlayer;
import app.utils.LocaleUtil;
import tv.smarters.plus.R;

public final class VodRealmAdapter extends RealmRecyclerViewAdapter {

    public Context context;
    public TriConsumer listener;
    /**
     * The row that takes focus at its next bind while focusPending is true.
     */
    public int selectedPosition;
    /**
     * A one-shot flag, cleared by the bind that uses it.
     */
    public boolean focusPending;

    public final int mediaType;

    /**
     * The viewType argument is kept as mediaType and never changes. onBindViewHolder and
     * onCreateViewHolder both branch on it, so created holders always match the casts in
     * onBindViewHolder.
     */
    public VodRealmAdapter(OrderedRealmCollection orderedRealmCollection, int viewType) {
        super(orderedRealmCollection);
        this.mediaType = viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        switch (mediaType) {
            case 0: {
                final SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
                final MovieModel movieModel = (MovieModel) getItem(pos);
                seriesViewHolder.titleView.setText(movieModel.getName());
                final Context context = this.context;
                if (LocaleUtil.isMarqueeEnabled(context)) {
                    seriesViewHolder.titleView.setSelected(true);
                }
                seriesViewHolder.subtitleView.setText(LocaleUtil.formatRating(String.valueOf(movieModel.getRating_5based())));
                ExternalPlayer.loadImage(context, seriesViewHolder.imageView, movieModel.getStream_icon());
                seriesViewHolder.favoriteView.setVisibility(movieModel.isIs_favorite() ? View.VISIBLE : View.GONE);
                // The bar is filled from getProgress but shown only when getTime is above zero, so
                // movies with no recorded time hide it.
                seriesViewHolder.progressBar.setProgress(movieModel.getProgress());
                seriesViewHolder.progressBar.setVisibility(movieModel.getTime() > 0L ? View.VISIBLE : View.GONE);
                // Listeners are rebuilt on each bind so they capture this row's model and
                // position. Movies use focus kind 9 and click kind 7.
                seriesViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, seriesViewHolder, pos, movieModel, 9));
                seriesViewHolder.itemView.setOnClickListener(new ClickListener(this, movieModel, pos, 7));
                // With selectedPosition 4 and focusPending true, only row 4 gets past this check.
                // It clears the flag, requests focus and marks itself selected, so later binds of
                // row 4 skip this step.
                if (this.selectedPosition != pos || !this.focusPending) {
                    break;
                }
                this.focusPending = false;
                seriesViewHolder.itemView.requestFocus();
                this.setMovieSelected(seriesViewHolder, pos, movieModel, true);
                break;
            }

            default: {
                final SeriesItemViewHolder seriesItemViewHolder = (SeriesItemViewHolder) holder;
                final SeriesModel seriesModel = (SeriesModel) getItem(pos);
                seriesItemViewHolder.titleView.setText(seriesModel.getName());
                final Context context = this.context;
                if (LocaleUtil.isMarqueeEnabled(context)) {
                    seriesItemViewHolder.titleView.setSelected(true);
                }
                seriesItemViewHolder.subtitleView.setText(LocaleUtil.formatRating(String.valueOf(seriesModel.getRating_5based())));
                ExternalPlayer.loadImage(context, seriesItemViewHolder.imageView, seriesModel.getStream_icon());
                seriesItemViewHolder.favoriteView.setVisibility(seriesModel.isIs_favorite() ? View.VISIBLE : View.GONE);
                seriesItemViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, seriesItemViewHolder, pos, seriesModel, 12));
                // Series rows use the same one-shot focus check as movie rows, with focus kind 12
                // and click kind 10.
                if (this.focusPending && pos == this.selectedPosition) {
                    this.focusPending = false;
                    seriesItemViewHolder.itemView.requestFocus();
                    this.setSeriesSelected(seriesItemViewHolder, pos, true, seriesModel);
                }
                seriesItemViewHolder.itemView.setOnClickListener(new ClickListener(this, seriesModel, pos, 10));
                break;
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // The itemViewType argument is ignored, and holders follow mediaType. Both modes inflate
        // item_movie_child.
        switch (mediaType) {
            case 0: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_movie_child, viewGroup, false);
                final SeriesViewHolder seriesViewHolder = new SeriesViewHolder(view);
                seriesViewHolder.titleView = (TextView) view.findViewById(R.id.movie_name);
                seriesViewHolder.subtitleView = (TextView) view.findViewById(R.id.txt_rating);
                seriesViewHolder.imageView = (ImageView) view.findViewById(R.id.movie_image);
                seriesViewHolder.favoriteView = (ImageView) view.findViewById(R.id.image_fav);
                seriesViewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
                return seriesViewHolder;
            }
            // Series holders leave progressBar unset, and the series branch of onBindViewHolder
            // never reads it.
            default: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_movie_child, viewGroup, false);
                final SeriesItemViewHolder seriesItemViewHolder = new SeriesItemViewHolder(view);
                seriesItemViewHolder.titleView = (TextView) view.findViewById(R.id.movie_name);
                seriesItemViewHolder.subtitleView = (TextView) view.findViewById(R.id.txt_rating);
                seriesItemViewHolder.imageView = (ImageView) view.findViewById(R.id.movie_image);
                seriesItemViewHolder.favoriteView = (ImageView) view.findViewById(R.id.image_fav);
                return seriesItemViewHolder;
            }

        }
    }

    /**
     * listener must handle MovieModel items. It is told with FALSE, whereas the click handlers in
     * this package pass TRUE. A selected row is scaled to 1.06 (6% larger), and deselecting resets
     * it to 1.0 so a recycled row does not stay enlarged.
     */
    public void setMovieSelected(final SeriesViewHolder viewHolder, final int position, final MovieModel movieModel, final boolean selected) {
        final TextView titleView = viewHolder.titleView;
        final View itemView = viewHolder.itemView;
        // Selecting the title lets a marquee title scroll only while its row is selected.
        titleView.setSelected(selected);
        if (selected) {
            // The listener is called before the row grows, so it runs while the row still has its
            // previous scale.
            this.listener.invoke(movieModel, position, Boolean.FALSE);
            itemView.setScaleX(1.06f);
            itemView.setScaleY(1.06f);
        } else {
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
        }
    }

    /**
     * listener must handle SeriesModel items. Series rows keep scale 1.0 in both states. The
     * title is made visible on select and is not hidden again on deselect.
     */
    public void setSeriesSelected(final SeriesItemViewHolder viewHolder, final int position, final boolean selected, final SeriesModel seriesModel) {
        final TextView titleView = viewHolder.titleView;
        final View itemView = viewHolder.itemView;
        titleView.setSelected(selected);
        if (selected) {
            this.listener.invoke(seriesModel, position, Boolean.FALSE);
            // Scale is set to 1.0 even when selecting, so a recycled view that was enlarged as a
            // movie row returns to normal size.
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
            titleView.setVisibility(View.VISIBLE);
        } else {
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);
        }
    }
}
