package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import e1.y0_2;

/**
 * Fields stay null until assigned. FocusChangeListener kind 7 reads titleView.
 */
public final class SubtitleViewHolder extends y0_2{

    public TextView titleView;
    public CheckBox checkBox;

    public SubtitleViewHolder(View itemView) {
        super(itemView);
    }
}
