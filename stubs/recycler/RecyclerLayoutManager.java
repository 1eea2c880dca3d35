// Stands in for RecyclerView.LayoutManager as WrappedDelegate's vertical bounds callback reads it,
// over the view group it lays out (no item decorations).
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class RecyclerLayoutManager {
    private final ViewGroup recyclerView;

    public RecyclerLayoutManager(ViewGroup recyclerView) {
        this.recyclerView = recyclerView;
    }

    public int getLayoutHeight() {
        return recyclerView.getHeight();
    }

    public int getPaddingTop() {
        return recyclerView.getPaddingTop();
    }

    public int getPaddingBottom() {
        return recyclerView.getPaddingBottom();
    }

    /**
     * RecyclerView subtracts the child's top decoration inset here; this returns the bare top.
     */
    public int getDecoratedTop(View child) {
        return child.getTop();
    }

    public int getDecoratedBottom(View child) {
        return child.getBottom();
    }

    public View getChildAt(int index) {
        return recyclerView.getChildAt(index);
    }
}
