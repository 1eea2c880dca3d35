package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e1.y0_2;

/**
 * Holder for EPG programme rows. Its fields are assigned by CastAndEpgAdapter.g and are null until
 * then.
 */
public final class ProgramViewHolder extends y0_2 {
    public TextView timeView;
    public TextView descriptionView;
    public TextView liveView;
    public TextView titleView;
    public ImageView catchUpIcon;

    public ProgramViewHolder(View view) {
        super(view);
    }
}
