package app.adapters;

import android.view.View;
import android.widget.TextView;

import e1.y0_2;

/**
 * Row of SelectionListAdapter. nameView is assigned by SelectionListAdapter.g.
 */
public final class SelectionViewHolder extends y0_2 {
    public TextView nameView;
    public SelectionViewHolder(View view) {
        super(view);
    }
}
