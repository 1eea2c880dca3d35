/*
 * Holds a channel row's title, subtitle and remote image views; all three start null until a
 * caller assigns them, and focus kind 0 reads titleView.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.components.RemoteImageView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder{

    public TextView titleView;
    public TextView subtitleView;
    public RemoteImageView imageView;

    public ChannelViewHolder(View itemView) {
        super(itemView);
    }
}
