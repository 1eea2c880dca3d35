/*
 * Holds the title view of one episode row. The constructor only wraps the view, and titleView
 * stays null until the adapter assigns it.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Episode row of EpisodeAdapter. titleView is assigned by EpisodeAdapter.onCreateViewHolder.
 */
public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public EpisodeViewHolder(View view) {
        super(view);
    }
}
