/*
 * Wraps one channel row and finds its txt_name text view once in the constructor, so each bind can
 * set the text without searching the view tree again.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.smarters.plus.R;

/**
 * Channel row holder of ChannelAdapter and ChannelCatchUpAdapter. Both row layouts carry txt_name.
 */
public class ChannelCatchUpViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ChannelCatchUpViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.txt_name);
    }
}
