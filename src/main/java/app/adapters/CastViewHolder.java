package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e1.y0_2;

/**
 * Holder for cast rows. Its fields are assigned by CastAndEpgAdapter.g after construction and are
 * null until then.
 */
public final class CastViewHolder extends y0_2 {
    public TextView titleView;
    public ImageView imageView;

    public CastViewHolder(View view) {
        super(view);
    }
}
