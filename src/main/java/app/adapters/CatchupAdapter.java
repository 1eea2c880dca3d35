/*
 * Binds catch-up group names into a RecyclerView, one row per CatchupModel in items. Each row's
 * click is wired to a ClickListener that gets the adapter, the model, the position and kind 3. A
 * row shows as selected only when its position equals selectedPosition at bind time, so after
 * selectedPosition changes the affected rows must be rebound for the highlight to move.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CatchupModel;

import java.util.List;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

/**
 * The catch-up groups of a channel. A click (click kind 3) moves selectedPosition to the row and
 * reports (group, position, TRUE) to listener. -1 means no row is selected.
 */
public final class CatchupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public int selectedPosition = -1;
    public TriConsumer listener;

    public CatchupAdapter(final List items, final TriConsumer listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        final List list = this.items;
        // A null list counts as empty, so the view shows no rows instead of failing before items
        // are set.
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        final CatchupModel catchupModel = (CatchupModel) this.items.get(position);
        searchViewHolder.nameView.setText(catchupModel.getName());
        // The selected state is set on every bind, in both directions, so a recycled view never
        // keeps a highlight left over from the row it showed before.
        searchViewHolder.itemView.setSelected(this.selectedPosition == position);
        // A fresh listener is made on each bind, so the position it carries always matches the row
        // the view now shows.
        searchViewHolder.itemView.setOnClickListener(new ClickListener(this, catchupModel, position, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        final SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        searchViewHolder.nameView = (TextView) view.findViewById(R.id.txt_name);
        return searchViewHolder;
    }
}
