package app.adapters;

import android.view.ViewGroup;

import e1.y0_2;

import flix.pro.player.models.EPGChannel;

import java.util.List;

import app.callbacks.ChannelClickListener;
import tv.smarters.plus.R;

/**
 * Selectable channel list: a click goes through ItemClickListener kind 2, which tells listener and
 * moves selectedPosition (-1 for none). focusPending focuses the selected row on its next bind.
 */
public final class EpgAdapter extends e1.c0 {
    public List items;
    public ChannelClickListener listener;
    public int selectedPosition = -1;
    public boolean focusPending;

    public EpgAdapter(final List items, final ChannelClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void f(final y0_2 holder, final int pos) {
        final EpgViewHolder viewHolder = (EpgViewHolder) holder;
        final EPGChannel channel = (EPGChannel) items.get(pos);
        viewHolder.nameView.setText(channel.getName());
        viewHolder.a.setOnClickListener(new ItemClickListener(this, channel, pos, viewHolder, 2));
        final boolean selected = pos == selectedPosition;
        viewHolder.a.setSelected(selected);
        if (selected && focusPending) {
            focusPending = false;
            viewHolder.a.requestFocus();
        }
    }

    @Override
    public final y0_2 g(final ViewGroup viewGroup) {
        return new EpgViewHolder(android.support.v4.media.session.a_2.k(viewGroup, R.layout.item_channel, viewGroup, false));
    }
}
