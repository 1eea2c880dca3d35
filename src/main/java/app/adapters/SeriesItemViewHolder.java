/*
 * Holds the name, rating, poster and favourite views of one poster cell. The constructor only
 * wraps the view, and the fields stay null until the adapter assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Series poster cell of VodRealmAdapter and SeriesAdapter. Its fields are assigned by the adapter's g.
 */
public final class SeriesItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public ImageView favoriteView;
    public SeriesItemViewHolder(View view) {
        super(view);
    }
}
