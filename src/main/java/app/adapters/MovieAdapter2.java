/*
 * Binds CategoryModel rows (name and item count) into item_category rows and keeps no selection
 * state of its own. Two paths leave each row. Focus changes go through a FocusChangeListener built
 * with kind 2, while a tap calls categoryListener directly with Boolean.TRUE as the third
 * argument, so the receiver can tell taps from focus moves by that flag.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CategoryModel;

import java.util.List;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * Category rows of the catch-up screen. A row reports (category, position, FALSE) to
 * categoryListener when it gains or loses focus (focus kind 2), and (category, position, TRUE) when
 * it is tapped.
 */
public final class MovieAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public TriConsumer categoryListener;

    public MovieAdapter2(final List items, final TriConsumer categoryListener) {
        this.items = items;
        this.categoryListener = categoryListener;
    }

    @Override
    public final int getItemCount() {
        final List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final TextPairViewHolder textPairViewHolder = (TextPairViewHolder) holder;
        final CategoryModel categoryModel = (CategoryModel) this.items.get(position);
        textPairViewHolder.firstTextView.setText(categoryModel.getName());
        // String.valueOf is needed because setText given a bare int would take it as a string
        // resource id.
        textPairViewHolder.secondTextView.setText(String.valueOf(categoryModel.getItems_size()));
        textPairViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, textPairViewHolder, categoryModel, position, 2));
        // The lambda captures the position from this bind. Each rebind replaces the listener, so a
        // recycled view reports the row it currently shows.
        textPairViewHolder.itemView.setOnClickListener(view -> categoryListener.invoke(categoryModel, position, Boolean.TRUE));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        final TextPairViewHolder textPairViewHolder = new TextPairViewHolder(view);
        // Both text views are looked up once here so that binds do not search the view tree.
        textPairViewHolder.firstTextView = (TextView) view.findViewById(R.id.txt_name);
        textPairViewHolder.secondTextView = (TextView) view.findViewById(R.id.txt_count);
        return textPairViewHolder;
    }
}
