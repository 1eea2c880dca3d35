/*
 * Keeps ChannelAdapter's behaviour but changes row creation. Every row gets a
 * ChannelCatchUpViewHolder inflated from the catch-up channel layout.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;

import app.listeners.ChannelSelectListener;
import tv.smarters.plus.R;

public final class ChannelCatchUpAdapter extends ChannelAdapter {

    public ChannelCatchUpAdapter(final Context context, final AbstractList list, final ChannelSelectListener channelSelectListener) {
        super(context, list, channelSelectListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // The viewType argument is ignored, so the list uses one row layout.
        return this.createChannelViewHolder(viewGroup);
    }

    @Override
    public final ChannelCatchUpViewHolder createChannelViewHolder(final ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new ChannelCatchUpViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_catch_up_channel, viewGroup, false));
    }

}
