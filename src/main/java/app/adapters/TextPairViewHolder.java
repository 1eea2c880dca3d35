/*
 * Row holder with two TextViews that stay null until assigned. ItemClickListener kind 0 activates
 * the first.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextPairViewHolder extends RecyclerView.ViewHolder {
    public TextView firstTextView;
    public TextView secondTextView;

    public TextPairViewHolder(View view) {
        super(view);
    }
}
