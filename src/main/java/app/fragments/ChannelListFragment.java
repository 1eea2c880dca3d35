/*
 * Drives the live TV screen by keeping three lists in step. The first is the categories from
 * RealmManager, the second the channels from a Realm search over the selected category, and the
 * third the programmes of the last channel asked about. A category click reloads the channels;
 * channel rows report to a ChannelSelectListener built with this fragment. playChannel builds the
 * stream URL from the stored login and hands it to LiveTvController. channelPosition is shared by
 * focus, play and next/previous, and playingStreamId lets a reload find the playing row again. An
 * open overlay in controls receives each new channel or programme list through updateControls.
 */
package app.fragments;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.activities.CatchUpEpgActivity;
import flix.pro.player.activities.ContentsActivity;
import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.CatchUpEpgResponse;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.SelectedChannel;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CategoryAdapter;
import app.adapters.ChannelAdapter;
import app.adapters.MixedListAdapter;
import app.callbacks.PlayerControlCallback;
import app.database.RealmManager;
import app.dialogs.ConfirmListener;
import app.dialogs.PinDialog;
import app.listeners.ChannelSelectListener;
import app.live.LiveTvController;
import app.network.ApiClient;
import app.playback.TrackInfo;
import app.player.controls.LivePlayerPhoneControlFragment;
import app.player.controls.LivePlayerTvControlFragment;
import app.player.controls.PopupDialogFragment;
import app.player.controls.SearchFragment;
import app.preferences.AppPreferences;
import app.text.SimpleTextWatcher;
import app.utils.LocaleUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tv.smarters.plus.R;

/**
 * Live TV: the live categories, the channels of the selected category (filtered by the search
 * box, ordered by the live sort setting) and a preview that plays the clicked channel. Clicking
 * the playing channel again shows the preview full screen, where the control overlays act through
 * this fragment (PlayerControlCallback). A locked channel plays only after the parental PIN.
 */
public class ChannelListFragment extends ContentFragment implements PlayerControlCallback {
    /**
     * Written only by setFullScreen; the preview's tap handler acts only while it is true.
     */
    public boolean fullScreen;
    /**
     * Stream id of the playing channel, null until something plays. It survives reloads so
     * loadChannels can re-mark its row by a case-insensitive match.
     */
    public String playingStreamId;
    public List categories;
    public List channels;
    public CategoryAdapter categoryAdapter;
    public ChannelAdapter channelAdapter;
    public VerticalGridView categoryList;
    public VerticalGridView channelList;
    public View categoryPanel;
    public View categoryHeader;
    public View previewView;
    public TextView infoView;
    public TextView epgView;
    public LiveTvController liveTvController;
    public EPGChannel focusedChannel;
    public int categoryPosition;
    /**
     * Index into categories of the listed category; -1 when the opening intent names a category id
     * that no entry has.
     */
    public int selectedCategory;
    /**
     * Null when there are no categories; it is passed unchanged to searchLive.
     */
    public String categoryId;
    /**
     * The row next/previous count from. Focus, play and a reload all move it, and a reload resets
     * it to 0 unless the playing channel is found.
     */
    public int channelPosition;
    /**
     * The current search text. It starts empty and is replaced from the search box, the opening
     * intent or the search overlay.
     */
    public String query = "";
    public EPGChannel playingChannel;
    /** The next programmes (CatchUpEpg) of epgChannel, the channel last focused or played, from the short EPG. */
    public List programs = new ArrayList();
    public EPGChannel epgChannel;
    /**
     * The overlay opened most recently. Nothing here clears it, so updateControls keeps feeding it
     * after it closes.
     */
    public DialogFragment controls;

    /**
     * Every edit of the search box re-runs the channel query, so each keystroke builds a new
     * channel adapter.
     */
    public final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            query = editable.toString();
            loadChannels();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_list, container, false);
        categoryPanel = view.findViewById(R.id.category_panel);
        categoryHeader = view.findViewById(R.id.category_header);
        categoryList = view.findViewById(R.id.category_list);
        channelList = view.findViewById(R.id.channel_list);
        previewView = view.findViewById(R.id.preview_view);
        infoView = view.findViewById(R.id.txt_channel_info);
        epgView = view.findViewById(R.id.txt_epg);
        // A tap on the full-screen picture (touch screens) opens the phone overlay.
        previewView.setOnClickListener(v -> {
            if (fullScreen) {
                showControls(false);
            }
        });
        // This only records the highlighted row; choosing a category takes a click through the
        // CategoryAdapter callback.
        categoryList.setOnChildSelectedListener((parent, child, position, id) -> categoryPosition = position);
        // A moved selection is a focus event for the ChannelSelectListener (FALSE = not a click);
        // an emptied list reports position -1.
        channelList.setOnChildSelectedListener((parent, child, position, id) -> {
            if (position >= 0) {
                channelAdapter.listener.onChannelEvent(channels.get(position), position, Boolean.FALSE);
            }
        });
        // The player fragment is put into R.id.live_player on every view creation; replace swaps
        // out any earlier one.
        liveTvController = new LiveTvController();
        getChildFragmentManager().beginTransaction().replace(R.id.live_player, liveTvController).commit();
        categories = RealmManager.getInstance().getCategories("live");
        // A category click selects it, which rebuilds the channel list, and then moves focus into
        // that list.
        categoryAdapter = new CategoryAdapter(categories, (item, position, click) -> {
            selectCategory((Integer) position);
            focusChannelList();
            return null;
        });
        categoryList.setAdapter(categoryAdapter);
        Intent intent = requireActivity().getIntent();
        if (intent.hasExtra("key")) {
            // Opened from a live search result (ChannelSelectListener kind 1): the same search runs
            // again and its channel at position plays.
            query = intent.getStringExtra("key");
            searchInput.setText(query);
            selectedCategory = -1;
            categoryId = intent.getStringExtra("category_id");
            // There is no break, so when two categories share the id the last one wins. With no
            // match selectedCategory stays -1 while categoryId still filters the search.
            for (int i = 0; i < categories.size(); i++) {
                if (((CategoryModel) categories.get(i)).getId().equals(categoryId)) {
                    selectedCategory = i;
                }
            }
            categoryAdapter.selectedPosition = selectedCategory;
            loadChannels();
            // The position indexes the freshly loaded list. It plays the intended channel only
            // when this list matches the one the result came from; the default is 0.
            playChannel(intent.getIntExtra("position", 0));
            // Read once: switching back to live later starts on the first category.
            intent.removeExtra("key");
        } else {
            // Keeps whatever text the shared search box already holds, so the first category opens
            // already filtered.
            query = searchInput.getText().toString();
            selectCategory(0);
        }
        // The watcher is attached last, so the setText above does not trigger a second
        // loadChannels.
        searchInput.addTextChangedListener(searchWatcher);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The search box is handed in by the activity and outlives this view. Without this
        // removal, later edits would call loadChannels on a fragment that has no views.
        searchInput.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    public final void selectCategory(int position) {
        selectedCategory = position;
        categoryAdapter.selectPosition(position, false);
        // With an empty list categoryId becomes null; otherwise position must be a valid index
        // into categories.
        categoryId = categories.isEmpty() ? null : ((CategoryModel) categories.get(position)).getId();
        loadChannels();
    }

    /**
     * Queries the channels of the selected category again with the search text and sort setting.
     * The playing channel, when among them, keeps its marked and selected row.
     */
    public final void loadChannels() {
        RealmResults result = RealmManager.getInstance().searchLive(getContext(), categoryId, query, LocaleUtil.getLiveSort(getContext()));
        channels = result;
        // Reset first, so that when the playing channel is not in the new result, next/previous
        // start from row 0.
        channelPosition = 0;
        // A fresh adapter on each query, so row marks from the old list are lost until the loop
        // below restores the playing one.
        channelAdapter = new ChannelAdapter(getContext(), result, new ChannelSelectListener(this, 2));
        channelList.setAdapter(channelAdapter);
        // Every row is compared without a break, so if a stream id appears twice the last row
        // wins. Nothing matches while playingStreamId is null.
        for (int i = 0; i < result.size(); i++) {
            if (playingStreamId != null && playingStreamId.equalsIgnoreCase(((EPGChannel) result.get(i)).getStream_id())) {
                channelPosition = i;
                channelAdapter.selectPosition(i, Boolean.FALSE);
                channelList.setSelectedPosition(i);
            }
        }
    }

    /**
     * A long press on a channel: the same as the red key on it.
     */
    public final void handleChannel(Integer num) {
        handleRedKey((EPGChannel) channels.get(num));
    }

    /**
     * Full screen hides everything but the preview; leaving it shows them again.
     */
    public final void setFullScreen(boolean full) {
        fullScreen = full;
        // GONE rather than INVISIBLE, so the hidden views also give up their layout space.
        int visibility = full ? View.GONE : View.VISIBLE;
        categoryPanel.setVisibility(visibility);
        channelList.setVisibility(visibility);
        infoView.setVisibility(visibility);
        epgView.setVisibility(visibility);
    }

    /**
     * Plays the channel at num; a locked one asks for the PIN first (PinDialog, ClickHandler kind 6).
     * Channel up/down count from here on, even when the PIN is cancelled.
     */
    public final void playChannel(Integer num) {
        channelPosition = num;
        if (((EPGChannel) channels.get(num)).realmGet$is_locked()) {
            // The cancel branch is empty: the earlier channel keeps playing and channelPosition
            // still points at the locked row.
            new PinDialog(getContext(), new ConfirmListener() {
                @Override
                public void onConfirm() {
                    startChannel(num);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            startChannel(num);
        }
    }

    /**
     * Plays the channel at num in the preview, marks and selects its row and shows it in an open overlay.
     */
    public final void startChannel(int num) {
        EPGChannel channel = (EPGChannel) channels.get(num);
        playingChannel = channel;
        channelPosition = num;
        // Recorded so that a later loadChannels, for example after a search edit, finds this row
        // again.
        playingStreamId = channel.getStream_id();
        channelAdapter.selectPosition(num, Boolean.FALSE);
        channelList.setSelectedPosition(num);
        // Example: channel number 5 named News shows as "5  News", with two spaces.
        infoView.setText(channel.getNum() + "  " + channel.getName());
        AppPreferences prefs = new AppPreferences(getContext());
        // The URL has the shape server/live/username/password/streamId.m3u8 and uses the stored
        // login, so stream 123 ends in /123.m3u8.
        liveTvController.play(prefs.getServerUrl() + "/live/" + prefs.getUsername() + "/" + prefs.getPassword() + "/"
                + channel.getStream_id() + ".m3u8");
        // updateControls sends the new channel at once with an empty programme list. The
        // programmes follow when the EPG answer arrives.
        loadPrograms(channel);
        updateControls();
    }

    /**
     * Asks the server for the channel's short EPG and shows its next programmes under the info
     * line (and in an open overlay). An answer for another channel than the last asked is dropped.
     */
    public final void loadPrograms(EPGChannel channel) {
        AppPreferences prefs = new AppPreferences(getContext());
        // Set before the request so the callback can tell whether a newer request has replaced it;
        // only the channel asked for last counts.
        epgChannel = channel;
        // Cleared at once, so an overlay never shows the previous channel's programmes while the
        // request is pending.
        programs = new ArrayList();
        epgView.setText("");
        ApiClient.xtream(getContext()).getShortEpg(prefs.getUsername(), prefs.getPassword(), channel.getStream_id())
                .enqueue(new Callback<CatchUpEpgResponse>() {
                    @Override
                    public void onResponse(Call<CatchUpEpgResponse> call, Response<CatchUpEpgResponse> response) {
                        // The answer is also dropped when the view is gone, because epgView would
                        // belong to a destroyed layout. The channel test compares object
                        // references.
                        if (response.body() == null || getView() == null || channel != epgChannel) {
                            return;
                        }
                        // Each programme becomes one line of start info; lines are joined by
                        // newlines, with none at the start.
                        programs = response.body().getNext4Programs();
                        StringBuilder text = new StringBuilder();
                        for (Object program : programs) {
                            text.append(text.length() > 0 ? "\n" : "").append(((CatchUpEpg) program).getProgramStartInfo());
                        }
                        epgView.setText(text);
                        updateControls();
                    }

                    @Override
                    public void onFailure(Call<CatchUpEpgResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * A focused row: remembered for the key handling and shown in the info line.
     */
    public final void focusChannel(Integer num) {
        // Focus moves channelPosition as well, so next/previous start from the focused row, not
        // the playing one.
        channelPosition = num;
        focusedChannel = (EPGChannel) channels.get(num);
        infoView.setText(focusedChannel.getNum() + "  " + focusedChannel.getName());
        // Every focus change starts a short EPG request. The epgChannel check discards answers for
        // rows that were passed over quickly.
        loadPrograms(focusedChannel);
    }

    public final void nextChannel() {
        if (!channels.isEmpty()) {
            // Wraps around: with 10 channels, position 9 goes to (9+1)%10 = 0.
            int position = (channelPosition + 1) % channels.size();
            playChannel(position);
            channelList.setSelectedPosition(position);
        }
    }

    public final void previousChannel() {
        if (!channels.isEmpty()) {
            // Adding size keeps the value from going negative: from position 0 of 10 it gives
            // (0-1+10)%10 = 9.
            int position = (channelPosition - 1 + channels.size()) % channels.size();
            playChannel(position);
            channelList.setSelectedPosition(position);
        }
    }

    /**
     * In full screen (Left/Right), opens the TV overlay with the playing channel's info.
     */
    public final void showChannelInfo() {
        showControls(true);
    }

    /**
     * Opens the TV (tv true) or phone control overlay over the full-screen picture with the
     * playing channel, its programmes, the player and this fragment as its callback.
     */
    public final void showControls(boolean tv) {
        // No overlay opens before a channel has played.
        if (playingChannel == null) {
            return;
        }
        if (tv) {
            LivePlayerTvControlFragment overlay = new LivePlayerTvControlFragment();
            overlay.channel = playingChannel;
            overlay.epgList = programs;
            // The overlay drives the same player the preview uses; no second player is created.
            overlay.liveController = liveTvController.player;
            overlay.player = this;
            controls = overlay;
        } else {
            LivePlayerPhoneControlFragment overlay = new LivePlayerPhoneControlFragment();
            overlay.channel = playingChannel;
            overlay.epgList = programs;
            overlay.liveController = liveTvController.player;
            overlay.player = this;
            controls = overlay;
        }
        controls.show(getChildFragmentManager(), "controls");
    }

    /**
     * Hands the playing channel and its programmes to the overlay, whose subscriptions show them
     * again once its views exist.
     */
    public final void updateControls() {
        // While no overlay has been opened controls is null, both instanceof tests fail and
        // nothing happens.
        if (controls instanceof LivePlayerTvControlFragment) {
            LivePlayerTvControlFragment overlay = (LivePlayerTvControlFragment) controls;
            overlay.channel = playingChannel;
            overlay.epgList = programs;
            // publish runs the overlay's subscribed callbacks at once, on this thread.
            overlay.subscriptions.publish();
        } else if (controls instanceof LivePlayerPhoneControlFragment) {
            LivePlayerPhoneControlFragment overlay = (LivePlayerPhoneControlFragment) controls;
            overlay.channel = playingChannel;
            overlay.epgList = programs;
            overlay.subscriptions.publish();
        }
    }

    public final void showPopup(String title, String message) {
        PopupDialogFragment popup = new PopupDialogFragment();
        popup.title = title;
        popup.message = message;
        popup.show(getChildFragmentManager(), "popup");
    }

    @Override
    public void onSubtitleClicked() {
        showTracks(TrackInfo.TYPE_TEXT, new AppPreferences(getContext()).getWordModels().getSubtitle());
    }

    @Override
    public void onAudioClicked() {
        showTracks(TrackInfo.TYPE_AUDIO, new AppPreferences(getContext()).getWordModels().getAudio_track());
    }

    /**
     * Lists the playing channel's tracks of type, the selected one checked; a chosen row is selected
     * on the player and the list closes. A channel with none shows an empty popup.
     */
    public final void showTracks(int type, String title) {
        List<String> names = new ArrayList<>();
        List<TrackInfo.Group> tracks = new ArrayList<>();
        int selected = -1;
        // Walks all of the player's track groups in order. selected ends as the index, within the
        // filtered list, of the last selected group of this type, or -1 if none.
        for (TrackInfo.Group track : liveTvController.player.getCurrentTracks().groups) {
            if (track.type == type) {
                // Example: groups audio, text, audio(selected) with type audio give two tracks and
                // selected 1.
                selected = track.selected ? tracks.size() : selected;
                // Rows read "label (language)"; a null label or language prints as the text null.
                names.add(track.label + " (" + track.language + ")");
                tracks.add(track);
            }
        }
        if (tracks.isEmpty()) {
            showPopup(title, "");
            return;
        }
        // A plain Dialog reuses the hide-categories layout for this list.
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dlg_content);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(title);
        ((RecyclerView) dialog.findViewById(R.id.category_list)).setAdapter(new MixedListAdapter(getContext(), names, selected,
                (name, position, click) -> {
                    if ((Boolean) click) {
                        // position indexes tracks, which lines up with names because both lists
                        // were filled together.
                        liveTvController.player.selectTrack(tracks.get((Integer) position));
                        dialog.dismiss();
                    }
                    return null;
                }));
        dialog.show();
    }

    /**
     * Repeat: the playing channel starts again.
     */
    @Override
    public void onRepeatClicked() {
        LiveTvController.reconnect(liveTvController);
    }

    @Override
    public void onResolutionClicked() {
        // Shows the current video size as width x height, for example 1920x1080, in a popup with
        // no title.
        showPopup("", liveTvController.player.videoSize.width + "x" + liveTvController.player.videoSize.height);
    }

    @Override
    public void onPreviousClicked() {
        previousChannel();
    }

    @Override
    public void onNextClicked() {
        nextChannel();
    }

    /**
     * The playing channel's full EPG, the catch-up programme screen.
     */
    @Override
    public void onEpgClicked() {
        EPGChannel channel = playingChannel;
        // Stored in preferences before the catch-up activity starts. The channel number is passed
        // as text and the fifth value is empty.
        new AppPreferences(getContext()).setSelectedChannel(new SelectedChannel(channel.getStream_id(), channel.getStream_icon(),
                channel.getName(), String.valueOf(channel.getNum()), "", channel.getId()));
        startActivity(new Intent(getContext(), CatchUpEpgActivity.class));
    }

    @Override
    public void onMoviesClicked() {
        ((ContentsActivity) navigator.activity).selectMenu(R.id.menu_movie);
    }

    @Override
    public void onSeriesClicked() {
        ((ContentsActivity) navigator.activity).selectMenu(R.id.menu_series);
    }

    @Override
    public void onFavoriteClicked() {
        // Toggles the favourite on the playing channel, not on the focused one.
        handleRedKey(playingChannel);
    }

    /**
     * The search overlay over the selected category's channels; a result plays as a search result
     * from the search screen does.
     */
    @Override
    public void onSearchClicked() {
        SearchFragment search = new SearchFragment();
        search.category = new CategoryModel();
        search.category.setId(categoryId);
        search.mode = 0;
        search.listener = (text, position, click) -> {
            search.dismiss();
            // Setting the text fires searchWatcher, so the channel list is reloaded with that text
            // before position is played from it.
            searchInput.setText((String) text);
            playChannel((Integer) position);
            return null;
        };
        search.show(getChildFragmentManager(), "search");
    }

    /**
     * Red: adds the channel to the favourites, or removes it.
     */
    public final void handleRedKey(EPGChannel channel) {
        if (channel != null) {
            Realm realm = RealmManager.getInstance().getRealm();
            realm.beginTransaction();
            // Realm rejects this change outside a write transaction, so the flip sits between
            // begin and commit. The channel row is not redrawn here.
            channel.realmSet$is_favorite(!channel.is_favorite());
            realm.commitTransaction();
        }
    }

    /**
     * Blue: goes to the search box.
     */
    public final void handleBlueKey() {
        searchInput.requestFocus();
    }

    /**
     * Shows the category column (true) and focuses the selected category, or hides it (false).
     */
    public final void showCategoryList(boolean show) {
        categoryPanel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // After an unmatched search extra selectedCategory is -1, and that value is passed on
            // as it is.
            categoryAdapter.selectPosition(selectedCategory, true);
            categoryList.setSelectedPosition(selectedCategory);
            categoryList.requestFocus();
        }
    }

    public final void focusChannelList() {
        // The remembered row is selected before focusing, so focus lands on it and not on the
        // first row.
        channelList.setSelectedPosition(channelPosition);
        channelList.requestFocus();
    }
}
