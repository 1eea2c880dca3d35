/*
 * Binds CategoryModel rows (name and item count) into a RecyclerView and keeps one highlighted
 * row. selectPosition is the way to move the highlight: it updates selectedPosition and
 * focusPending, then asks for the old and new rows to rebind. onBindViewHolder then applies the
 * selected and activated states and requests focus once for the new row. Clicks go to an
 * ItemClickListener built with the adapter, holder, model, position and kind 0.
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
 * Category column of the live, movie and series screens: name and item count per row. A click
 * goes through ItemClickListener kind 0 to listener with the CategoryModel.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public TriConsumer listener;
    public int selectedPosition = -1;
    /**
     * One-shot request to focus the row at selectedPosition on its next bind.
     */
    public boolean focusPending;

    public CategoryAdapter(final List items, final TriConsumer listener) {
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
        final CategoryModel categoryModel = (CategoryModel) items.get(pos);
        viewHolder.firstTextView.setText(categoryModel.getName());
        // The count is turned into text with String.valueOf because setText given a bare int would
        // read it as a string resource id.
        viewHolder.secondTextView.setText(String.valueOf(categoryModel.getItems_size()));
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder, categoryModel, pos, 0));
        final boolean selected = pos == selectedPosition;
        viewHolder.itemView.setSelected(selected);
        viewHolder.firstTextView.setActivated(selected);
        // focusPending is cleared as soon as it is used, so later rebinds of the same row, such as
        // on scrolling, do not pull focus back to it.
        if (selected && focusPending) {
            focusPending = false;
            viewHolder.itemView.requestFocus();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        final TextPairViewHolder viewHolder = new TextPairViewHolder(view);
        viewHolder.firstTextView = (TextView) view.findViewById(R.id.txt_name);
        viewHolder.secondTextView = (TextView) view.findViewById(R.id.txt_count);
        return viewHolder;
    }

    /**
     * Moves the highlight to position and redraws the old and new rows. focus true also focuses
     * the new row when it binds.
     */
    public final void selectPosition(final int position, final boolean focus) {
        final int previous = selectedPosition;
        selectedPosition = position;
        focusPending = focus;
        // -1 means nothing was highlighted, so there is no old row to redraw. For example, moving
        // from 2 to 5 redraws rows 2 and 5, while moving from -1 to 5 redraws only row 5.
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        // notifyItemChanged causes onBindViewHolder to run for the row, and that is where the new
        // highlight and the pending focus take effect.
        notifyItemChanged(position);
    }
}
