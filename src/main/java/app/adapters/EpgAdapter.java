/*
 * Binds EPGChannel names into item_channel rows and keeps one selected row. Each bind attaches an
 * ItemClickListener built with the adapter, channel, position, holder and kind 2, and sets the
 * selected state from selectedPosition. A caller that changes selectedPosition or focusPending
 * must notify the affected rows for the change to show.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.EPGChannel;

import java.util.List;

import app.callbacks.ChannelClickListener;
import tv.smarters.plus.R;

/**
 * Selectable channel list: a click goes through ItemClickListener kind 2, which tells listener and
 * moves selectedPosition (-1 for none). focusPending focuses the selected row on its next bind.
 */
public final class EpgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public ChannelClickListener listener;
    public int selectedPosition = -1;
    public boolean focusPending;

    public EpgAdapter(final List items, final ChannelClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final EpgViewHolder viewHolder = (EpgViewHolder) holder;
        final EPGChannel channel = (EPGChannel) items.get(pos);
        viewHolder.nameView.setText(channel.getName());
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, channel, pos, viewHolder, 2));
        final boolean selected = pos == selectedPosition;
        viewHolder.itemView.setSelected(selected);
        // focusPending is cleared when used, so focus is requested only on the first bind of the
        // selected row after the flag was set.
        if (selected && focusPending) {
            focusPending = false;
            viewHolder.itemView.requestFocus();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Rows are created as EpgViewHolder, the type onBindViewHolder casts to.
        return new EpgViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel, viewGroup, false));
    }
}
