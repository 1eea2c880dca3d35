/*
 * Binds EpisodeModel titles into item_search rows. Each bind attaches two listeners to the row
 * view, a FocusChangeListener with kind 3 and a ClickListener with kind 4, both carrying the
 * adapter, episode and position, so focus and click on the same row are told apart by kind. No
 * selection state is kept here.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.EpisodeModel;

import java.util.List;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * The episodes of a season. listener hears (episode, position, TRUE) on a click (click kind 4)
 * and (episode, position, FALSE) when a row gains focus (focus kind 3).
 */
public final class EpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public TriConsumer listener;

    public EpisodeAdapter(final List items, final TriConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        final List list = this.items;
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        final EpisodeModel episodeModel = (EpisodeModel) this.items.get(position);
        episodeViewHolder.titleView.setText(episodeModel.getTitle());
        episodeViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, episodeViewHolder, episodeModel, position, 3));
        episodeViewHolder.itemView.setOnClickListener(new ClickListener(this, episodeModel, position, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // The search-row layout is reused here. Only its txt_name view is looked up, and it is
        // stored in the holder because the holder does no lookup of its own.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        final EpisodeViewHolder episodeViewHolder = new EpisodeViewHolder(view);
        episodeViewHolder.titleView = (TextView) view.findViewById(R.id.txt_name);
        return episodeViewHolder;
    }
}
