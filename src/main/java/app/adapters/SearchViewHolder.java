package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Single-name row holder. nameView is assigned by SearchResultsAdapter.onCreateViewHolder.
 */
public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public SearchViewHolder(View view) {
        super(view);
    }
}
