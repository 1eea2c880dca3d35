package app.adapters;

import android.view.View;
import android.widget.TextView;

import e1.y0_2;

/**
 * Episode row of EpisodeAdapter. titleView is assigned by EpisodeAdapter.g.
 */
public final class EpisodeViewHolder extends y0_2 {
    public TextView titleView;
    public EpisodeViewHolder(View view) {
        super(view);
    }
}
