/*
 * Shows either episodes or channels in item_search rows. The choice is made once by the viewType
 * passed to the constructor, not per item, so every element of items must be the type that mode
 * expects. In mode 0, rows are clickable through a ClickListener with kind 5 and show the selected
 * row from selectedPosition. In any other mode, rows carry only a FocusChangeListener with kind 6.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.EpisodeModel;

import java.util.List;

import app.callbacks.ChannelClickListener;
import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * A picker list. viewType 0 holds EpisodeModel rows: a click (click kind 5) reports to
 * episodeListener and moves selectedPosition. Any other viewType holds EPGChannel rows, which
 * report focus changes (focus kind 6) to channelListener.
 */
public final class SelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    /**
     * Fixed for the adapter's life and applied to every row. getItemViewType is not overridden, so
     * the itemViewType argument of onCreateViewHolder is always RecyclerView's default.
     */
    public final int viewType;
    public int selectedPosition = -1;
    public TriConsumer episodeListener;
    public ChannelClickListener channelListener;

    public SelectionListAdapter(final List items, final int viewType, final TriConsumer episodeListener, final ChannelClickListener channelListener) {
        this.items = items;
        this.viewType = viewType;
        this.episodeListener = episodeListener;
        this.channelListener = channelListener;
    }

    @Override
    public final int getItemCount() {
        final List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SelectionViewHolder selectionViewHolder = (SelectionViewHolder) holder;
        // Mode 0 casts items to EpisodeModel and any other mode casts them to EPGChannel, so a
        // list of the wrong type fails with a ClassCastException at bind.
        switch (this.viewType) {
            case 0: {
                final EpisodeModel episodeModel = (EpisodeModel) this.items.get(position);
                selectionViewHolder.nameView.setText(episodeModel.getTitle());
                // The selected state is reset on each bind, so a recycled row never keeps an
                // earlier highlight.
                selectionViewHolder.itemView.setSelected(this.selectedPosition == position);
                selectionViewHolder.itemView.setOnClickListener(new ClickListener(this, episodeModel, position, 5));
                break;
            }
            // Channel rows never touch the selected state, so selectedPosition has no visible
            // effect in this mode.
            default: {
                final EPGChannel epgChannel = (EPGChannel) this.items.get(position);
                selectionViewHolder.nameView.setText(epgChannel.getName());
                selectionViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, selectionViewHolder, epgChannel, position, 6));
                break;
            }
        }
    }

    /**
     * Every mode uses the same item_search layout and holder, so one holder type serves both
     * branches of onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemViewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        final SelectionViewHolder selectionViewHolder = new SelectionViewHolder(view);
        selectionViewHolder.nameView = (TextView) view.findViewById(R.id.txt_name);
        return selectionViewHolder;
    }
}
