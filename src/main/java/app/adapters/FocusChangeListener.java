/*
 * Reacts to a list row gaining or losing focus. The kind picks a branch that casts owner, holder
 * and item to one adapter, view holder and model type. It then sets the row's title selected state
 * to match focus and, in several kinds, scales the whole row up on gain and back to 1 on loss. The
 * adapter's callback is told with Boolean.FALSE, which separates focus from the Boolean.TRUE that
 * ClickListener sends. Kinds 2, 4, 6, 7 and the default call it on gain and loss alike, and kinds
 * 0, 1, 3, 5, 8, 10 and 11 call it only on gain. Kinds 9 and 12 hand that work to VodRealmAdapter.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import app.listeners.CatchUpEpgCallback;
import app.listeners.ChannelSelectListener;
import app.functions.TriConsumer;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CastModel;
import flix.pro.player.models.CastMovieModel;
import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.EpisodeModel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;
import flix.pro.player.models.SettingItemModel;

import io.realm.RealmRecyclerViewAdapter;

public final class FocusChangeListener implements View.OnFocusChangeListener{

    /**
     * Takes the plain adapter, holder, item, position and kind. The Realm constructor below fills
     * the same fields from a different argument order, with position before the model.
     */
    public FocusChangeListener(RecyclerView.Adapter<?> owner, RecyclerView.ViewHolder holder, Object item, int position, int kind){
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    /**
     * A RealmRecyclerViewAdapter is itself a RecyclerView.Adapter, so it fills the same owner
     * field and the branches cast it the same way.
     */
    public FocusChangeListener(RealmRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder, int position, io.realm.RealmObject model, int kind){
        this.kind = kind;
        owner = adapter;
        this.holder = holder;
        this.position = position;
        item = model;
    }

    // selects which adapter and view holder pair this listener serves
    public final int kind;
    public final RecyclerView.Adapter<?> owner;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch casts without checks. Owner, holder and item must be the types that kind
        // expects, or the first focus change throws ClassCastException. Kinds outside 0 to 12 go
        // to the settings branch.
        switch (kind) {
        case 0:
            {
                MixedListAdapter adapter = (MixedListAdapter)owner;
                 ChannelViewHolder holder = (ChannelViewHolder)this.holder;
                 CastMovieModel item = (CastMovieModel)this.item;
                TextView titleView = holder.titleView;
                View itemView = holder.itemView;
                // The title's selected state follows focus both ways, so a row that loses focus is
                // drawn unselected again.
                titleView.setSelected(hasFocus);
                if (hasFocus) {
                    // Only focus gain reaches the callback, and Boolean.FALSE tells it this is
                    // focus, not a click.
                    adapter.listener.invoke(item, position, Boolean.FALSE);
                    // The row grows by 6 percent while focused, so a 200-pixel-wide card draws at
                    // 212 pixels. Losing focus resets both axes to 1 so the row does not stay
                    // enlarged.
                    itemView.setScaleX(1.06f);
                    itemView.setScaleY(1.06f);
                } else {
                    itemView.setScaleX(1f);
                    itemView.setScaleY(1f);
                }
                return;
            }

            case 1:
            {
                CastAndEpgAdapter castAndEpgAdapter = (CastAndEpgAdapter)owner;
                 CastViewHolder castHolder = (CastViewHolder)this.holder;
                final CastModel item = (CastModel) this.item;
                View itemView = castHolder.itemView;
                // Cast rows use a larger 1.1 scale, so a 100-pixel item draws at 110 pixels while
                // focused.
                itemView.setScaleX(hasFocus ? 1.1f : 1f);
                itemView.setScaleY(hasFocus ? 1.1f : 1f);
                castHolder.titleView.setSelected(hasFocus);
                // archiveEnabled is cast to TriConsumer, as in ClickListener kind 1, and is called
                // only on gain.
                if (hasFocus) {
                    ((TriConsumer) castAndEpgAdapter.archiveEnabled).invoke(item, position, Boolean.FALSE);
                }
                return;
            }

            case 2:
            {
                MovieAdapter2 movieAdapter = (MovieAdapter2)owner;
                TextPairViewHolder textPairViewHolder = (TextPairViewHolder)this.holder;
                CategoryModel categoryModel = (CategoryModel)this.item;
                textPairViewHolder.firstTextView.setSelected(hasFocus);
                // Both the gain call and the loss call carry identical arguments, so the callback
                // cannot tell from them whether focus came or went.
                movieAdapter.categoryListener.invoke(categoryModel, position, Boolean.FALSE);
                return;
            }


            case 3:
            {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                EpisodeViewHolder episodeHolder = (EpisodeViewHolder) holder;
                final EpisodeModel item = (EpisodeModel) this.item;
                episodeHolder.titleView.setSelected(hasFocus);
                if (hasFocus) {
                    episodeAdapter.listener.invoke(item, position, Boolean.FALSE);
                }
                return;
            }

            case 4:
            {
                MixedListAdapter adapter = (MixedListAdapter) owner;
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                final CategoryModel item = (CategoryModel) this.item;
                categoryHolder.titleView.setSelected(hasFocus);
                // MixedListAdapter's listener receives a CastMovieModel from kind 0, a
                // CategoryModel here and a String from kind 7, so it must handle all three.
                adapter.listener.invoke(item, position, Boolean.FALSE);
                return;
            }

            case 5:
            {
                EpgChannelAdapter channelAdapter = (EpgChannelAdapter) owner;
                EpgChannelViewHolder channelHolder = (EpgChannelViewHolder) holder;
                EPGChannel epgChannel = (EPGChannel) item;
                View itemView = channelHolder.itemView;
                TextView v = channelHolder.nameView;
                v.setSelected(hasFocus);
                // Channel names are set activated as well as selected, both tracking focus, so
                // either state can drive how the name is drawn.
                v.setActivated(hasFocus);
                if (hasFocus) {
                    // Channel rows report through channelListener.onChannelEvent instead of a
                    // TriConsumer.
                    channelAdapter.channelListener.onChannelEvent(epgChannel, position, Boolean.FALSE);
                    itemView.setScaleX(1.06f);
                    itemView.setScaleY(1.06f);
                } else {
                    itemView.setScaleX(1f);
                    itemView.setScaleY(1f);
                }
                return;
            }

            case 6:
            {
                SelectionListAdapter selectionAdapter = (SelectionListAdapter) owner;
                SelectionViewHolder selectionHolder = (SelectionViewHolder) holder;
                final EPGChannel item = (EPGChannel) this.item;
                // Here channelListener is cast to ChannelSelectListener, whereas kind 5 reads
                // EpgChannelAdapter's channelListener without a cast.
                selectionHolder.nameView.setSelected(hasFocus);
                ((ChannelSelectListener) selectionAdapter.channelListener).onChannelEvent(item, position, Boolean.FALSE);
                return;
            }

            case 7:
            {
                MixedListAdapter adapter = (MixedListAdapter) owner;
                SubtitleViewHolder holder = (SubtitleViewHolder) this.holder;
                String item = (String) this.item;
                holder.titleView.setSelected(hasFocus);
                adapter.listener.invoke(item, position, Boolean.FALSE);
                return;
            }

            case 8:
            {
                MovieAdapter movieAdapter = (MovieAdapter) owner;
                MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
                MovieModel movieModel = (MovieModel) item;
                TextView titleView = movieViewHolder.titleView;
                titleView.setSelected(hasFocus);
                titleView.setActivated(hasFocus);
                View itemView = movieViewHolder.itemView;
                if (hasFocus) {
                    movieAdapter.listener.invoke(movieModel, position, Boolean.FALSE);
                    itemView.setScaleX(1.06f);
                    itemView.setScaleY(1.06f);
                } else {
                    itemView.setScaleX(1f);
                    itemView.setScaleY(1f);
                }
                return;
            }

            case 9:
                {
                VodRealmAdapter vodAdapter = (VodRealmAdapter)owner;
                SeriesViewHolder viewHolder = (SeriesViewHolder)holder;
                MovieModel movieModel = (MovieModel)item;
                viewHolder.titleView.setSelected(hasFocus);
                viewHolder.titleView.setActivated(hasFocus);
                // VodRealmAdapter decides what focus does for movie rows. Its argument order is
                // holder, position, model and then flag, while setSeriesSelected in kind 12 takes
                // the flag before the model.
                vodAdapter.setMovieSelected(viewHolder, position, movieModel, hasFocus);
                return;
                }

            case 10:
                {
                CastAndEpgAdapter epgAdapter = (CastAndEpgAdapter)owner;
                ProgramViewHolder progHolder = (ProgramViewHolder)holder;
                final CatchUpEpg epg = (CatchUpEpg)item;
                // 0 and 8 are View.VISIBLE and View.GONE, so the description shows only while the
                // EPG row is focused and takes no space otherwise.
                progHolder.descriptionView.setVisibility((hasFocus ? 0 : 8));
                if (hasFocus) {
                    ((CatchUpEpgCallback) epgAdapter.epgCallback).invoke(epg, position, Boolean.FALSE);
                }
                return;
                }

            case 11:
                {
                SeriesAdapter vodAdapter = (SeriesAdapter)owner;
                SeriesItemViewHolder vodHolder = (SeriesItemViewHolder)holder;
                SeriesModel vodModel = (SeriesModel)item;
                TextView titleView = vodHolder.titleView;
                titleView.setSelected(hasFocus);
                titleView.setActivated(hasFocus);
                View itemView = vodHolder.itemView;
                if (hasFocus) {
                    vodAdapter.listener.invoke(vodModel, position, Boolean.FALSE);
                    itemView.setScaleX(1.06f);
                    itemView.setScaleY(1.06f);
                    // On gain the title is also forced visible and selected again. Nothing here
                    // hides it on loss, so it stays visible after focus leaves.
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setSelected(true);
                } else {
                    itemView.setScaleX(1f);
                    itemView.setScaleY(1f);
                }
                return;
                }

            case 12:
                {
                VodRealmAdapter vodAdapter = (VodRealmAdapter)owner;
                SeriesItemViewHolder seriesHolder = (SeriesItemViewHolder)holder;
                SeriesModel seriesModel = (SeriesModel)item;
                seriesHolder.titleView.setSelected(hasFocus);
                seriesHolder.titleView.setActivated(hasFocus);
                vodAdapter.setSeriesSelected(seriesHolder, position, hasFocus, seriesModel);
                return;
                }

            default:
                {
                SettingsAdapter settingsAdapter = (SettingsAdapter) owner;
                SettingViewHolder settingHolder = (SettingViewHolder)this.holder;
                SettingItemModel settingItemModel = (SettingItemModel)item;
                settingHolder.titleView.setSelected(hasFocus);
                // Settings rows only toggle their title; no scaling is applied.
                settingsAdapter.listener.invoke(settingItemModel, position, Boolean.FALSE);
                return;
                }

        }
    }
}
