package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;

import io.realm.q0_2;

import java.util.List;

import app.adapters.CategoryAdapter;
import app.adapters.ChannelAdapter;
import app.database.RealmManager;
import app.listeners.ChannelSelectListener;
import app.live.LiveTvController;
import app.preferences.AppPreferences;
import app.text.SimpleTextWatcher;
import app.utils.LocaleUtil;
import tv.smarters.plus.R;

/**
 * Live TV: the live categories, the channels of the selected category (filtered by the search
 * box, ordered by the live sort setting) and a preview that plays the clicked channel. Clicking
 * the playing channel again shows the preview full screen.
 */
public class ChannelListFragment extends ContentFragment {
    public boolean fullScreen;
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
    public int selectedCategory;
    public String categoryId;
    public int channelPosition;
    public String query = "";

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
        categoryList.setOnChildSelectedListener((parent, child, position, id) -> categoryPosition = position);
        // A moved selection is a focus event for the ChannelSelectListener (FALSE = not a click);
        // an emptied list reports position -1.
        channelList.setOnChildSelectedListener((parent, child, position, id) -> {
            if (position >= 0) {
                channelAdapter.listener.onChannelEvent(channels.get(position), position, Boolean.FALSE);
            }
        });
        liveTvController = new LiveTvController();
        getChildFragmentManager().beginTransaction().replace(R.id.live_player, liveTvController).commit();
        categories = RealmManager.getInstance().getCategories("live");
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
            for (int i = 0; i < categories.size(); i++) {
                if (((CategoryModel) categories.get(i)).getId().equals(categoryId)) {
                    selectedCategory = i;
                }
            }
            categoryAdapter.selectedPosition = selectedCategory;
            loadChannels();
            playChannel(intent.getIntExtra("position", 0));
            // Read once: switching back to live later starts on the first category.
            intent.removeExtra("key");
        } else {
            query = searchInput.getText().toString();
            selectCategory(0);
        }
        searchInput.addTextChangedListener(searchWatcher);
        return view;
    }

    @Override
    public void onDestroyView() {
        searchInput.removeTextChangedListener(searchWatcher);
        super.onDestroyView();
    }

    public final void selectCategory(int position) {
        selectedCategory = position;
        categoryAdapter.selectedPosition = position;
        categoryId = categories.isEmpty() ? null : ((CategoryModel) categories.get(position)).getId();
        loadChannels();
    }

    /**
     * Queries the channels of the selected category again with the search text and sort setting.
     */
    public final void loadChannels() {
        q0_2 result = RealmManager.getInstance().searchLive(getContext(), categoryId, query, LocaleUtil.getLiveSort(getContext()));
        channels = result;
        channelPosition = 0;
        channelAdapter = new ChannelAdapter(getContext(), result, new ChannelSelectListener(this, 2));
        channelList.setAdapter(channelAdapter);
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
        int visibility = full ? View.GONE : View.VISIBLE;
        categoryPanel.setVisibility(visibility);
        channelList.setVisibility(visibility);
        infoView.setVisibility(visibility);
        epgView.setVisibility(visibility);
    }

    /**
     * Plays the channel at num in the preview and marks its row.
     */
    public final void playChannel(Integer num) {
        EPGChannel channel = (EPGChannel) channels.get(num);
        channelPosition = num;
        playingStreamId = channel.getStream_id();
        channelAdapter.selectPosition(num, Boolean.FALSE);
        infoView.setText(channel.getNum() + "  " + channel.getName());
        AppPreferences prefs = new AppPreferences(getContext());
        liveTvController.play(prefs.getServerUrl() + "/live/" + prefs.getUsername() + "/" + prefs.getPassword() + "/"
                + channel.getStream_id() + ".m3u8");
    }

    /**
     * A focused row: remembered for the key handling and shown in the info line.
     */
    public final void focusChannel(Integer num) {
        channelPosition = num;
        focusedChannel = (EPGChannel) channels.get(num);
        infoView.setText(focusedChannel.getNum() + "  " + focusedChannel.getName());
    }

    public final void nextChannel() {
        if (!channels.isEmpty()) {
            int position = (channelPosition + 1) % channels.size();
            playChannel(position);
            channelList.setSelectedPosition(position);
        }
    }

    public final void previousChannel() {
        if (!channels.isEmpty()) {
            int position = (channelPosition - 1 + channels.size()) % channels.size();
            playChannel(position);
            channelList.setSelectedPosition(position);
        }
    }

    /**
     * In full screen, toggles the channel's number and name over the picture.
     */
    public final void showChannelInfo() {
        infoView.setVisibility(infoView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Red: adds the channel to the favourites, or removes it.
     */
    public final void handleRedKey(EPGChannel channel) {
        if (channel != null) {
            channel.realmSet$is_favorite(!channel.is_favorite());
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
            categoryAdapter.selectPosition(selectedCategory, true);
            categoryList.setSelectedPosition(selectedCategory);
            categoryList.requestFocus();
        }
    }

    public final void focusChannelList() {
        channelList.setSelectedPosition(channelPosition);
        channelList.requestFocus();
    }
}
