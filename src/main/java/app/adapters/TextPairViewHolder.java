package app.adapters;

import android.view.View;
import android.widget.TextView;

import e1.y0_2;

/**
 * Two-text row holder. Its fields are null until assigned by the adapter that creates it.
 */
public final class TextPairViewHolder extends y0_2 {
    public TextView firstTextView;
    public TextView secondTextView;

    public TextPairViewHolder(View view) {
        super(view);
    }
}
