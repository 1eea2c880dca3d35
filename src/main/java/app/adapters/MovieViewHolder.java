package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import e1.y0_2;

import flix.pro.player.components.RemoteImageView;

/**
 * All four fields start null. MovieAdapter.g assigns them, and MovieAdapter.f and focus kind 8
 * read them.
 */
public final class MovieViewHolder extends y0_2{

    public TextView titleView;
    public TextView ratingView;
    public RemoteImageView imageView;
    public ImageView favoriteView;

    public MovieViewHolder(View itemView) {
        super(itemView);
    }
}
