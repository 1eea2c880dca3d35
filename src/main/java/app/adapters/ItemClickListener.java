/*
 * Handles row clicks for several adapters. kind selects which adapter class, holder class and item
 * type the stored fields are cast to. Each branch marks the clicked row selected, calls the
 * adapter's listener with TRUE, and moves that adapter's single highlighted position to this row.
 * The first constructor stores the holder in item and the value in extra. The second stores an
 * EPGChannel in item and the holder in extra. kind must therefore match the constructor that was
 * used, or the casts fail.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;

import java.io.Serializable;

import app.listeners.ChannelSelectListener;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. 0 is a CategoryAdapter row, 1 a MixedListAdapter category
     * row, 2 an EpgAdapter row and 3 a ChannelAdapter row. Any other value is a MixedListAdapter
     * string row.
     */
    public final int kind;
    public final RecyclerView.Adapter<?> owner;
    public final Object item;
    public final Object extra;
    public final int position;

    /**
     * Used for kinds 0 and 1 and for the default branch. value is the row's model, cast later to
     * CategoryModel or String.
     */
    public ItemClickListener(final RecyclerView.Adapter<?> owner, final RecyclerView.ViewHolder holder, final Serializable value, final int position, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = holder;
        this.extra = value;
        this.position = position;
    }

    /**
     * Used for kinds 2 and 3, which read the channel from item and the holder from extra.
     */
    public ItemClickListener(final RecyclerView.Adapter<?> owner, final EPGChannel epgChannel, final int position, final RecyclerView.ViewHolder holder, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = epgChannel;
        this.position = position;
        this.extra = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                final TextPairViewHolder viewHolder = (TextPairViewHolder) this.item;
                final CategoryModel categoryModel = (CategoryModel) this.extra;
                viewHolder.itemView.setSelected(true);
                viewHolder.firstTextView.setActivated(true);
                // The listener is called before the adapter's selection moves, so during the
                // callback the adapter still holds the old selection.
                categoryAdapter.listener.invoke(categoryModel, this.position, Boolean.TRUE);
                categoryAdapter.selectPosition(this.position, false);
                break;
            }
            case 1: {
                final MixedListAdapter mixedListAdapter = (MixedListAdapter) this.owner;
                final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.item;
                final CategoryModel categoryModel = (CategoryModel) this.extra;
                categoryViewHolder.itemView.setSelected(true);
                categoryViewHolder.titleView.setActivated(true);
                mixedListAdapter.listener.invoke(categoryModel, this.position, Boolean.TRUE);
                // The previous position is saved before it is overwritten, so notifyItemChanged is called for both
                // the old and new rows. -1 means nothing was selected and is skipped.
                final int previous = mixedListAdapter.selectedPosition;
                mixedListAdapter.selectedPosition = this.position;
                if (previous != -1) {
                    mixedListAdapter.notifyItemChanged(previous);
                }
                mixedListAdapter.notifyItemChanged(mixedListAdapter.selectedPosition);
                break;
            }
            case 2: {
                final EpgAdapter epgAdapter = (EpgAdapter) this.owner;
                final EPGChannel epgChannel = (EPGChannel) this.item;
                // For kind 2 the holder passed in must be an EpgViewHolder.
                final EpgViewHolder epgHolder = (EpgViewHolder) this.extra;
                epgAdapter.listener.onChannelEvent(epgChannel, this.position, Boolean.TRUE);
                epgHolder.itemView.setSelected(true);
                // This is the same two-row redraw as kind 1. Moving from row 2 to row 5 notifies
                // row 2 and then row 5. Here the listener runs before the row is marked selected.
                final int previous = epgAdapter.selectedPosition;
                epgAdapter.selectedPosition = this.position;
                epgAdapter.focusPending = Boolean.FALSE;
                if (previous != -1) {
                    epgAdapter.notifyItemChanged(previous);
                }
                epgAdapter.notifyItemChanged(epgAdapter.selectedPosition);
                break;
            }
            case 3: {
                final ChannelAdapter channelAdapter = (ChannelAdapter) this.owner;
                final EPGChannel epgChannel = (EPGChannel) this.item;
                final ChannelCatchUpViewHolder viewHolder = ((ChannelCatchUpViewHolder) this.extra);
                ((ChannelSelectListener) channelAdapter.listener).onChannelEvent(epgChannel, this.position, Boolean.TRUE);
                viewHolder.itemView.setSelected(true);
                viewHolder.titleView.setActivated(true);
                channelAdapter.selectPosition(this.position, Boolean.FALSE);
                break;
            }
            // Any kind outside 0 to 3 treats the row as a string row. MixedListAdapter's string
            // mode passes kind 4.
            default: {
                final MixedListAdapter mixedListAdapter = (MixedListAdapter) this.owner;
                final SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) this.item;
                final String s = (String) this.extra;
                subtitleViewHolder.itemView.setSelected(true);
                subtitleViewHolder.titleView.setActivated(true);
                mixedListAdapter.listener.invoke(s, this.position, Boolean.TRUE);
                // Only the highlight moves here. The list of checked positions kept in
                // MixedListAdapter.data is not touched.
                final int previous = mixedListAdapter.selectedPosition;
                mixedListAdapter.selectedPosition = this.position;
                if (previous != -1) {
                    mixedListAdapter.notifyItemChanged(previous);
                }
                mixedListAdapter.notifyItemChanged(mixedListAdapter.selectedPosition);
                break;
            }
        }
    }
}
