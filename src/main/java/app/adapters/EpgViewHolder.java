/*
 * Adds nothing to its parent; it only gives EpgAdapter a distinct holder type to cast to.
 */
package app.adapters;

import android.view.View;

/**
 * Row holder of EpgAdapter (ItemClickListener kind 2 selects its row).
 */
public final class EpgViewHolder extends EpgChannelViewHolder {
    public EpgViewHolder(View view) {
        super(view);
    }
}
