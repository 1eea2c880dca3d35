/*
 * Holds the title text and checkbox of one category row so the adapter can reach them without
 * further view lookups. The constructor only wraps the view.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Category row of MixedListAdapter viewType 1, with its hidden checkbox. Fields are assigned by MixedListAdapter.onCreateViewHolder.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public CheckBox checkBox;
    public CategoryViewHolder(View view) {
        super(view);
    }
}
