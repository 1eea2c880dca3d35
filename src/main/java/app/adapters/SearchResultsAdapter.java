/*
 * Lists search matches as single-name rows from one of three Realm result sets, chosen by mode: 0
 * channels, 1 movies and 2 series. Clicking a row passes the query and the row's position to
 * selectionListener through OptionClickListener kind 0. The result set for the current mode must
 * be assigned before the list is counted or bound, because getItemCount reads it without a null
 * check.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import io.realm.RealmResults;

import app.functions.TriConsumer;
import tv.smarters.plus.R;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RealmResults channels;
    public RealmResults movies;
    public RealmResults series;

    /**
     * Any value other than 0, 1 or 2 gives an empty list.
     */
    public int mode;
    public String query;
    public CategoryModel category;
    public TriConsumer selectionListener;
    public Context context;

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0: {
                return this.channels.size();
            }
            case 1: {
                return this.movies.size();
            }
            case 2: {
                return this.series.size();
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final long getItemId(final int position) {
        // Ids are positions, so a row's id changes whenever the result set changes order or size.
        return position;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        final TextView nameView = searchViewHolder.nameView;
        // Stays empty for modes outside 0 to 2, though getItemCount() reports no rows for those.
        String s = "";
        switch (this.mode) {
            case 0: {
                s = ((EPGChannel) this.channels.get(position)).getName();
                nameView.setText(((EPGChannel) this.channels.get(position)).getName());
                break;
            }
            case 1: {
                s = ((MovieModel) this.movies.get(position)).getName();
                break;
            }
            case 2: {
                s = ((SeriesModel) this.series.get(position)).getName();
                break;
            }
        }
        // This one setText covers movies and series and repeats the text for channels.
        nameView.setText(s);
        // The click carries only the position, not the model. The index refers to the result set
        // of whatever mode is current when the click arrives.
        searchViewHolder.itemView.setOnClickListener(new OptionClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Every mode uses the item_search layout and one holder type, so viewType is ignored.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        final SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        searchViewHolder.nameView = (TextView) view.findViewById(R.id.txt_name);
        return searchViewHolder;
    }
}
