package app.adapters;

import android.view.ViewGroup;

import e1.y0_2;

import flix.pro.player.models.EPGChannel;

import java.util.List;

import app.callbacks.ChannelClickListener;
import tv.smarters.plus.R;

/**
 * Channel names for an EPG view. Focusing a row goes through FocusChangeListener kind 5, which
 * tells channelListener.
 */
public final class EpgChannelAdapter extends e1.c0 {
    public List items;
    public ChannelClickListener channelListener;

    public EpgChannelAdapter(final List items, final ChannelClickListener channelListener) {
        this.items = items;
        this.channelListener = channelListener;
    }

    @Override
    public final int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void f(final y0_2 holder, final int pos) {
        final EpgChannelViewHolder viewHolder = (EpgChannelViewHolder) holder;
        final EPGChannel channel = (EPGChannel) items.get(pos);
        viewHolder.nameView.setText(channel.getName());
        viewHolder.a.setOnFocusChangeListener(new FocusChangeListener(this, viewHolder, channel, pos, 5));
    }

    @Override
    public final y0_2 g(final ViewGroup viewGroup) {
        return new EpgChannelViewHolder(android.support.v4.media.session.a_2.k(viewGroup, R.layout.item_channel, viewGroup, false));
    }
}
