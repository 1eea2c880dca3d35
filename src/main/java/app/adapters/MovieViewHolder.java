package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.components.RemoteImageView;

/**
 * All four fields start null. MovieAdapter.onCreateViewHolder assigns them, and MovieAdapter.onBindViewHolder and focus kind 8
 * read them.
 */
public final class MovieViewHolder extends RecyclerView.ViewHolder{

    public TextView titleView;
    public TextView ratingView;
    public RemoteImageView imageView;
    public ImageView favoriteView;

    public MovieViewHolder(View itemView) {
        super(itemView);
    }
}
