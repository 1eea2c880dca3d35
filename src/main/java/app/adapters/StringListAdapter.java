package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import e1.y0_2;

import java.util.List;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * A single-choice list of strings. A click goes through ClickListener kind 2, which tells listener
 * and moves selectedPosition/selectedItem.
 */
public final class StringListAdapter extends e1.c0 {
    public List<String> items;
    public TriConsumer listener;
    public int selectedPosition = -1;
    public String selectedItem;

    public StringListAdapter(final List<String> items, final TriConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void f(final y0_2 holder, final int pos) {
        final TextPairViewHolder viewHolder = (TextPairViewHolder) holder;
        final String item = items.get(pos);
        viewHolder.firstTextView.setText(item);
        viewHolder.a.setOnClickListener(new ClickListener(this, item, pos, 2));
        final boolean selected = pos == selectedPosition;
        viewHolder.a.setSelected(selected);
        viewHolder.firstTextView.setActivated(selected);
    }

    @Override
    public final y0_2 g(final ViewGroup viewGroup) {
        final View view = android.support.v4.media.session.a_2.k(viewGroup, R.layout.item_category, viewGroup, false);
        final TextPairViewHolder viewHolder = new TextPairViewHolder(view);
        viewHolder.firstTextView = (TextView) view.findViewById(R.id.txt_name);
        viewHolder.secondTextView = (TextView) view.findViewById(R.id.txt_count);
        return viewHolder;
    }
}
