/*
 * Turns a click on a list row into a call on the owning adapter's callback. The int kind picks a
 * switch branch that casts owner and item to one adapter and model type, then passes the item, the
 * stored position and Boolean.TRUE. FocusChangeListener sends Boolean.FALSE to several of the same
 * callbacks when focus moves. Kinds 2, 3 and 5 also move the adapter's selectedPosition and ask it
 * to redraw the old and new rows. Any kind outside 0 to 10 is handled as a settings row.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.functions.TriConsumer;
import app.listeners.CatchUpEpgCallback;
import app.listeners.SearchResultCallback;

import flix.pro.player.models.CastModel;
import flix.pro.player.models.CastMovieModel;
import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.CatchupModel;
import flix.pro.player.models.EpisodeModel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;
import flix.pro.player.models.SettingItemModel;

import java.io.Serializable;
import java.util.List;

public final class ClickListener implements View.OnClickListener{

    /**
     * Both constructors only store their arguments. They differ in parameter order, and this one
     * also requires a Serializable item, so swapping the two int arguments still compiles and
     * yields a wrong kind or position.
     */
    public ClickListener(int position, int kind, RecyclerView.Adapter<?> owner, Serializable item){
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    public ClickListener(RecyclerView.Adapter<?> owner, Object item, int position, int kind){
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    // selects which adapter this listener serves
    public final int kind;
    /**
     * Must be the adapter type that the kind's branch casts to, and item must be the matching
     * model type; a mismatch throws ClassCastException on the first click.
     */
    public final RecyclerView.Adapter<?> owner;
    public final Object item;
    /**
     * Captured when the listener is built, so it is the row's index at that bind and is used as-is
     * for both callbacks and selection.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0:
            {
                MixedListAdapter adapter =
                    (MixedListAdapter) owner;
                CastMovieModel item = (CastMovieModel)this.item;
                // Kind 0 records the new selection but, unlike kinds 2, 3 and 5, asks for no
                // redraw of the old or new row.
                adapter.selectedPosition = position;
                // Boolean.TRUE marks the call as a click; the focus path calls this same callback
                // with Boolean.FALSE.
                adapter.listener.invoke(item, position, Boolean.TRUE);

                return;
            }
        case 1:
            {
                CastAndEpgAdapter castAdapter =
                    (CastAndEpgAdapter) owner;
                final CastModel item = (CastModel) this.item;
                ((TriConsumer) castAdapter.archiveEnabled).invoke(item, position, Boolean.TRUE);
                return;
            }

        case 2:
            {
                StringListAdapter listAdapter = (StringListAdapter) owner;
                String categoryModel = (String) item;
                TriConsumer listener = listAdapter.listener;
                List<String> val = listAdapter.items;
                // The callback gets the string at position in the adapter's items list rather than
                // this.item; the two agree only while the list is unchanged since the row was
                // bound.
                listener.invoke(val.get(position), position, Boolean.TRUE);
                // -1 means nothing was selected before. notifyItemChanged is called for the old position only when
                // one existed, then for the new position.
                int i = listAdapter.selectedPosition;
                // Example: with selectedPosition 3, a click on row 5 stores this row's string,
                // sets selectedPosition to 5 and redraws row 3 and then row 5.
                listAdapter.selectedItem = categoryModel;
                listAdapter.selectedPosition = position;
                if(i != -1) {
                    listAdapter.notifyItemChanged(i);
                }
                listAdapter.notifyItemChanged(listAdapter.selectedPosition);
                return;
            }

        case 3:
            {
                CatchupAdapter catchupAdapter = (CatchupAdapter) owner;
                CatchupModel catchupModel = (CatchupModel)item;
                // Here both rows are passed to notifyItemChanged before the listener runs, the reverse of the
                // order in kind 2.
                int previousPosition = catchupAdapter.selectedPosition;
                catchupAdapter.selectedPosition = position;
                if (previousPosition != -1) {
                    catchupAdapter.notifyItemChanged(previousPosition);
                }
                catchupAdapter.notifyItemChanged(catchupAdapter.selectedPosition);
                catchupAdapter.listener.invoke(catchupModel, position, Boolean.TRUE);
                return;
            }

            case 4:
            {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                final EpisodeModel item = (EpisodeModel)this.item;
                episodeAdapter.listener.invoke(item, position, Boolean.TRUE);
                return;
            }

            case 5:
            {
                SelectionListAdapter selectionAdapter = (SelectionListAdapter) owner;
                final EpisodeModel item = (EpisodeModel)this.item;
                TriConsumer episodeListener = selectionAdapter.episodeListener;
                episodeListener.invoke(item, position, Boolean.TRUE);
                // The listener is called first, then the previous (if not -1) and new positions
                // are passed to notifyItemChanged.
                int previousPosition = selectionAdapter.selectedPosition;
                selectionAdapter.selectedPosition = position;
                if (previousPosition != -1) {
                    selectionAdapter.notifyItemChanged(previousPosition);
                }
                selectionAdapter.notifyItemChanged(selectionAdapter.selectedPosition);
                return;
            }

            case 6:
            {
                MovieAdapter movieAdapter = (MovieAdapter) owner;
                MovieModel movieModel = (MovieModel)item;
                SearchResultCallback callback = movieAdapter.listener;
                // MovieAdapter's callback is a SearchResultCallback rather than a TriConsumer, but
                // it takes the same item, position and flag.
                callback.invoke(movieModel, position, Boolean.TRUE);
                return;
            }

            case 7:
            {
                VodRealmAdapter vodAdapter = (VodRealmAdapter) owner;
                MovieModel movieModel = (MovieModel)item;
                // The same listener gets movies here and series in kind 10, so it must handle the
                // model type its adapter holds.
                TriConsumer movieHandler = vodAdapter.listener;
                movieHandler.invoke(movieModel, position, Boolean.TRUE);
                return;
            }

            case 8:
            {
                CastAndEpgAdapter epgAdapter = (CastAndEpgAdapter) owner;
                final CatchUpEpg epg = (CatchUpEpg)item;
                CatchUpEpgCallback catchUpEpgCallback = (CatchUpEpgCallback) epgAdapter.epgCallback;
                // The adapter's epgCallback is cast to CatchUpEpgCallback, so one
                // CastAndEpgAdapter serves cast rows through kind 1 and EPG rows through this
                // kind.
                catchUpEpgCallback.invoke(epg, position, Boolean.TRUE);
                return;
            }

            case 9:
            {
                SeriesAdapter seriesAdapter = (SeriesAdapter) owner;
                SeriesModel seriesModel = (SeriesModel)item;
                seriesAdapter.listener.invoke(seriesModel, position, Boolean.TRUE);
                return;
            }

            case 10:
            {
                VodRealmAdapter vodAdapter = (VodRealmAdapter) owner;
                SeriesModel seriesModel = (SeriesModel)item;
                TriConsumer seriesHandler = vodAdapter.listener;
                seriesHandler.invoke(seriesModel, position, Boolean.TRUE);
                return;
            }

            default:
            {
                final SettingsAdapter settingsAdapter = (SettingsAdapter) owner;
                SettingItemModel settingItemModel = (SettingItemModel) item;
                // SettingsAdapter.listener receives the setting item; no selection state is
                // changed for settings rows.
                settingsAdapter.listener.invoke(settingItemModel, position, Boolean.TRUE);
                return;
            }
        }
    }

}
