/*
 * Binds EPGChannel rows from an AbstractList into a RecyclerView and tracks one highlighted row.
 * selectPosition updates selectedPosition and focusPending and asks for the old and new rows to
 * rebind. onBindViewHolder then applies the selected and activated states and requests focus once.
 * The class is not final and rows are created through createChannelViewHolder, so a subclass can
 * supply another row layout while binding stays here.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.EPGChannel;

import java.util.AbstractList;

import app.callbacks.ChannelClickListener;
import app.listeners.ChannelSelectListener;
import tv.smarters.plus.R;

/**
 * Live channel list. Each row shows "number name"; a click goes through ItemClickListener kind 3
 * to the ChannelSelectListener. selectedPosition marks the playing row (-1 for none).
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public AbstractList items;
    public ChannelClickListener listener;
    public int selectedPosition = -1;
    /**
     * One-shot request to focus the row at selectedPosition on its next bind.
     */
    public boolean focusPending;

    public ChannelAdapter(final Context context, final AbstractList list, final ChannelSelectListener channelSelectListener) {
        this.context = context;
        this.items = list;
        this.listener = channelSelectListener;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final ChannelCatchUpViewHolder viewHolder = (ChannelCatchUpViewHolder) holder;
        final EPGChannel channel = (EPGChannel) items.get(pos);
        // Number and name are joined with two spaces; for example, num 7 and name "News" show as
        // "7  News".
        viewHolder.titleView.setText(channel.getNum() + "  " + channel.getName());
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, channel, pos, viewHolder, 3));
        final boolean selected = pos == selectedPosition;
        viewHolder.itemView.setSelected(selected);
        viewHolder.titleView.setActivated(selected);
        if (selected && focusPending) {
            focusPending = false;
            viewHolder.itemView.requestFocus();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return createChannelViewHolder(viewGroup);
    }

    /**
     * Inflates item_channel without attaching it to the parent, because RecyclerView attaches rows
     * itself. ChannelCatchUpViewHolder finds txt_name in its own constructor.
     */
    public ChannelCatchUpViewHolder createChannelViewHolder(final ViewGroup viewGroup) {
        return new ChannelCatchUpViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel, viewGroup, false));
    }

    /**
     * Moves the highlight to position and redraws the old and new rows. focus TRUE also focuses
     * the new row when it binds.
     */
    public final void selectPosition(final int position, final Boolean focus) {
        final int previous = selectedPosition;
        selectedPosition = position;
        // focus is auto-unboxed here, so it must not be null; a null throws before any row is
        // notified.
        focusPending = focus;
        // With -1 there is no previous row to redraw. Otherwise both the old and the new rows
        // rebind so the highlight moves.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
    }
}
