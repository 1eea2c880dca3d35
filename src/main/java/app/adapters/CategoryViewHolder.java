package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import e1.y0_2;

/**
 * Category row of MixedListAdapter viewType 1, with its hidden checkbox. Fields are assigned by MixedListAdapter.g.
 */
public final class CategoryViewHolder extends y0_2 {
    public TextView titleView;
    public CheckBox checkBox;
    public CategoryViewHolder(View view) {
        super(view);
    }
}
