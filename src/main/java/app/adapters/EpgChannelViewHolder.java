/*
 * Wraps one row and finds its txt_name view once in the constructor. EpgViewHolder extends this
 * class, so both share that lookup.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.smarters.plus.R;

/**
 * Row holder of EpgChannelAdapter and EpgAdapter: the channel name.
 */
public class EpgChannelViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public EpgChannelViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.txt_name);
    }
}
