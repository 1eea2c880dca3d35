package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for cast rows. Its fields are assigned by CastAndEpgAdapter.onCreateViewHolder after construction and are
 * null until then.
 */
public final class CastViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView imageView;

    public CastViewHolder(View view) {
        super(view);
    }
}
