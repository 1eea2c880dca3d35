/*
 * Wraps one settings row and finds its title and value views once in the constructor. The fields
 * are final, so a holder stays tied to those views.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tv.smarters.plus.R;

public final class SettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView valueView;

    public SettingViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.txt_name);
        valueView = view.findViewById(R.id.txt_value);
    }
}
