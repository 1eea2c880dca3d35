/*
 * Binds SeriesModel entries into poster cells: the name, a rating formatted by LocaleUtil, a
 * poster loaded through ExternalPlayer.loadImage and a favourite mark. Each bind attaches a
 * FocusChangeListener with kind 11 and a ClickListener with kind 9, both carrying the adapter,
 * series and position, so the receiver can tell focus from click by kind. Holder fields are filled
 * once in onCreateViewHolder from item_movie_child.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.SeriesModel;

import java.util.List;

import app.functions.TriConsumer;
import app.utils.ExternalPlayer;
import app.utils.LocaleUtil;
import tv.smarters.plus.R;

/**
 * Series posters outside the Realm grid (search results). listener hears (series, position, TRUE)
 * on a click (click kind 9) and (series, position, FALSE) when a cell gains focus (focus kind 11).
 */
public final class SeriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public TriConsumer listener;

    public SeriesAdapter(final List items, final TriConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        final List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SeriesItemViewHolder seriesItemViewHolder = (SeriesItemViewHolder) holder;
        final SeriesModel seriesModel = (SeriesModel) this.items.get(position);
        seriesItemViewHolder.titleView.setText(seriesModel.getName());
        // The rating goes through String.valueOf first, so formatRating always receives a String
        // whatever getRating_5based returns.
        seriesItemViewHolder.subtitleView.setText(LocaleUtil.formatRating(String.valueOf(seriesModel.getRating_5based())));
        ExternalPlayer.loadImage(seriesItemViewHolder.itemView.getContext(), seriesItemViewHolder.imageView, seriesModel.getStream_icon());
        // GONE rather than INVISIBLE frees the mark's space. Because both branches are set on
        // every bind, a mark left by a recycled cell is cleared.
        seriesItemViewHolder.favoriteView.setVisibility(seriesModel.isIs_favorite() ? View.VISIBLE : View.GONE);
        seriesItemViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, seriesItemViewHolder, seriesModel, position, 11));
        seriesItemViewHolder.itemView.setOnClickListener(new ClickListener(this, seriesModel, position, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_movie_child, viewGroup, false);
        final SeriesItemViewHolder seriesItemViewHolder = new SeriesItemViewHolder(view);
        // The txt_rating view is stored as subtitleView, which is where onBindViewHolder writes
        // the formatted rating.
        seriesItemViewHolder.titleView = (TextView) view.findViewById(R.id.movie_name);
        seriesItemViewHolder.subtitleView = (TextView) view.findViewById(R.id.txt_rating);
        seriesItemViewHolder.imageView = (ImageView) view.findViewById(R.id.movie_image);
        seriesItemViewHolder.favoriteView = (ImageView) view.findViewById(R.id.image_fav);
        return seriesItemViewHolder;
    }
}
