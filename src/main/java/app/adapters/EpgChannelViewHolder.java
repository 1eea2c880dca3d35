package app.adapters;

import android.view.View;
import android.widget.TextView;

import e1.y0_2;

import tv.smarters.plus.R;

/**
 * Row holder of EpgChannelAdapter and EpgAdapter: the channel name.
 */
public class EpgChannelViewHolder extends y0_2 {
    public TextView nameView;

    public EpgChannelViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.txt_name);
    }
}
