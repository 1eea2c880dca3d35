// Stand-in for ExoPlayer UI's StyledPlayerControlView.PlaybackSpeedAdapter: host is the control view
// (app.player.TrackSelectionDialog), values the speeds, selectedIndex the current row; a row click goes to
// app.adapters.OptionClickListener's default kind.
package app.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import e1.c0;
import e1.y0_2;

public class TrackAdapter extends c0 {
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
    public int a() {
        return labels.length;
    }

    @Override
    public void f(y0_2 holder, int position) {
        ((TextView) holder.a).setText(labels[position]);
        holder.a.setSelected(position == selectedIndex);
        holder.a.setOnClickListener(new OptionClickListener(this, position, 1));
    }

    @Override
    public y0_2 g(ViewGroup parent) {
        return new y0_2(new TextView(parent.getContext())) {
        };
    }
}
