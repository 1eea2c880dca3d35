/*
 * Lists EPGChannel names in item_channel rows with no click handler and no selection state. The
 * only per-row wiring is a focus-change listener built with the adapter, holder, channel, position
 * and kind 5. Focus moving through the list, not a click, is what reaches the outside through this
 * adapter.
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
 * Channel names for an EPG view. Focusing a row goes through FocusChangeListener kind 5, which
 * tells channelListener.
 */
public final class EpgChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public ChannelClickListener channelListener;

    public EpgChannelAdapter(final List items, final ChannelClickListener channelListener) {
        this.items = items;
        this.channelListener = channelListener;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final EpgChannelViewHolder viewHolder = (EpgChannelViewHolder) holder;
        final EPGChannel channel = (EPGChannel) items.get(pos);
        viewHolder.nameView.setText(channel.getName());
        // A new listener is attached on every bind and replaces the one a recycled view carried,
        // so the position it holds matches the row now shown.
        viewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, viewHolder, channel, pos, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new EpgChannelViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel, viewGroup, false));
    }
}
