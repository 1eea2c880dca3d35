// Stand-in for ExoPlayer UI's StyledPlayerControlView.PlaybackSpeedAdapter: host is the control view
// (app.player.TrackSelectionDialog), values the speeds, selectedIndex the current row; a row click goes to
// app.adapters.OptionClickListener's default kind.
package app.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class TrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Object host;
    public final String[] labels;
    public final Object values;
    public int selectedIndex;

    public TrackAdapter(Object host, String[] labels, float[] values, int selectedIndex) {
        this.host = host;
        this.labels = labels;
        this.values = values;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(labels[position]);
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare TextView is made here, where ExoPlayer inflates a settings list item layout that
        // includes a check mark.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }
}
