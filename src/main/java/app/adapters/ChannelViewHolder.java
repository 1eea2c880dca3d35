package app.adapters;

import android.view.View;
import android.widget.TextView;

import e1.y0_2;

import flix.pro.player.components.RemoteImageView;

/**
 * Fields start null. FocusChangeListener kind 0 reads titleView.
 */
public final class ChannelViewHolder extends y0_2{

    public TextView titleView;
    public TextView subtitleView;
    public RemoteImageView imageView;

    public ChannelViewHolder(View itemView) {
        super(itemView);
    }
}
