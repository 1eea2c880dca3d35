package app.adapters;

import android.view.View;
import android.widget.TextView;

import e1.y0_2;

/**
 * Single-name row holder. nameView is assigned by SearchResultsAdapter.g.
 */
public final class SearchViewHolder extends y0_2 {
    public TextView nameView;

    public SearchViewHolder(View view) {
        super(view);
    }
}
