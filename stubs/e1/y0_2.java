// Stand-in for RecyclerView.ViewHolder under its shrunk name; a is itemView.
package e1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class y0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public y0_2(View view) {
        super(view);
        a = view;
    }
}
