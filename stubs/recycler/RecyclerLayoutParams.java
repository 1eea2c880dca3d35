// Stands in for RecyclerView.LayoutParams: margins, and whether the item's holder was removed.
package recycler;

import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean itemRemoved;

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Reads a plain field; RecyclerView asks the item's ViewHolder whether it was removed.
     */
    public boolean isItemRemoved() {
        return itemRemoved;
    }
}
