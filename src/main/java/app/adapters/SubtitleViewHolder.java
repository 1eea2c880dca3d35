/*
 * Holds a row's title and check box, both null until assigned; focus kind 7 reads titleView.
 */
package app.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SubtitleViewHolder extends RecyclerView.ViewHolder{

    public TextView titleView;
    public CheckBox checkBox;

    public SubtitleViewHolder(View itemView) {
        super(itemView);
    }
}
