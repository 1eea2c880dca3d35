package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for EPG programme rows. Its fields are assigned by CastAndEpgAdapter.onCreateViewHolder and are null until
 * then.
 */
public final class ProgramViewHolder extends RecyclerView.ViewHolder {
    public TextView timeView;
    public TextView descriptionView;
    public TextView liveView;
    public TextView titleView;
    public ImageView catchUpIcon;

    public ProgramViewHolder(View view) {
        super(view);
    }
}
