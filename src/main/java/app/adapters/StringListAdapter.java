/*
 * Binds plain strings into item_category rows and shows one selected row. Each bind sets the
 * selected and activated states from selectedPosition and attaches a ClickListener with the
 * adapter, the string, the position and kind 2. selectedItem is not read anywhere in this class.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * A single-choice list of strings. A click goes through ClickListener kind 2, which tells listener
 * and moves selectedPosition/selectedItem.
 */
public final class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> items;
    public TriConsumer listener;
    public int selectedPosition = -1;
    public String selectedItem;

    public StringListAdapter(final List<String> items, final TriConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final TextPairViewHolder viewHolder = (TextPairViewHolder) holder;
        final String item = items.get(pos);
        viewHolder.firstTextView.setText(item);
        viewHolder.itemView.setOnClickListener(new ClickListener(this, item, pos, 2));
        final boolean selected = pos == selectedPosition;
        // The selected state is reset on every bind, so a recycled row does not keep an old
        // highlight.
        viewHolder.itemView.setSelected(selected);
        viewHolder.firstTextView.setActivated(selected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        final TextPairViewHolder viewHolder = new TextPairViewHolder(view);
        viewHolder.firstTextView = (TextView) view.findViewById(R.id.txt_name);
        // txt_count is looked up too because the layout is shared with the category list, but no
        // text is ever set on it here.
        viewHolder.secondTextView = (TextView) view.findViewById(R.id.txt_count);
        return viewHolder;
    }
}
