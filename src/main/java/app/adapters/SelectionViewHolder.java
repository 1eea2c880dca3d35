/*
 * Holds the name view of one picker row. The constructor only wraps the view, and nameView stays
 * null until the adapter sets it.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of SelectionListAdapter. nameView is assigned by SelectionListAdapter.onCreateViewHolder.
 */
public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public SelectionViewHolder(View view) {
        super(view);
    }
}
