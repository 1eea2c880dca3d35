/*
 * Holds a series row's image, title, subtitle, favourite icon and progress bar; all start null
 * until assigned, and focus kind 9 reads titleView.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SeriesViewHolder extends RecyclerView.ViewHolder{

    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView favoriteView;
    public ProgressBar progressBar;

    public SeriesViewHolder(View itemView) {
        super(itemView);
    }
}
