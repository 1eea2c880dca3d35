package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import e1.y0_2;

import flix.pro.player.models.CategoryModel;

import java.util.List;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * Category column of the live, movie and series screens: name and item count per row. A click
 * goes through ItemClickListener kind 0 to listener with the CategoryModel.
 */
public final class CategoryAdapter extends e1.c0 {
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
    public final int a() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void f(final y0_2 holder, final int pos) {
        final TextPairViewHolder viewHolder = (TextPairViewHolder) holder;
        final CategoryModel categoryModel = (CategoryModel) items.get(pos);
        viewHolder.firstTextView.setText(categoryModel.getName());
        viewHolder.secondTextView.setText(String.valueOf(categoryModel.getItems_size()));
        viewHolder.a.setOnClickListener(new ItemClickListener(this, viewHolder, categoryModel, pos, 0));
        final boolean selected = pos == selectedPosition;
        viewHolder.a.setSelected(selected);
        viewHolder.firstTextView.setActivated(selected);
        if (selected && focusPending) {
            focusPending = false;
            viewHolder.a.requestFocus();
        }
    }

    @Override
    public final y0_2 g(final ViewGroup viewGroup) {
        final View view = android.support.v4.media.session.a_2.k(viewGroup, R.layout.item_category, viewGroup, false);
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
        if (previous != -1) {
            d(previous);
        }
        d(position);
    }
}
