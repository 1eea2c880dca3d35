/*
 * A catch-up browser over the local database. The category list is filled once from searchCatchUp
 * with the initial empty query, and the two search boxes feed watchers of kinds 0 and 1 that hold
 * this activity. applyFilter rebuilds the channel list for categoryId and filterQuery, keeping
 * only channels whose tv_archive is "1". It runs when a different category is reported and once at
 * start for the first category, if any exist.
 */
package flix.pro.player.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;

import java.util.ArrayList;

import app.adapters.ChannelCatchUpAdapter;
import app.adapters.MovieAdapter2;
import app.database.RealmManager;
import app.listeners.CatchUpSearchWatcher;
import app.listeners.ChannelSelectListener;
import app.listeners.ClickHandler;
import app.preferences.AppPreferences;
import app.utils.LocaleUtil;
import base.ActivityBase;
import tv.smarters.plus.R;

/**
 * Catch-up: the live categories that hold channels with an archive, and the archived channels of
 * the focused category. The left box searches the categories, the right one filters the channels;
 * a channel click opens its programs (CatchUpEpgActivity).
 */
public class CatchUpActivity extends ActivityBase {
    public AppPreferences preferences;
    public Integer channelPosition = 0;
    /**
     * Empty at start, so the category list is built from the unfiltered searchCatchUp result.
     */
    public String searchQuery = "";
    public String filterQuery = "";
    /**
     * Null until a category is chosen; applyFilter passes it to searchLive as the category to
     * search.
     */
    public String categoryId;
    public MovieAdapter2 searchAdapter;
    public ChannelCatchUpAdapter channelAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_up);
        LocaleUtil.applyLocale(this);
        setupLayout();
        preferences = new AppPreferences(this);

        findViewById(R.id.btn_back).setOnClickListener(new ClickHandler(this, 0));
        ((TextView) findViewById(R.id.txt_title)).setText(words.getCatch_up());

        channelAdapter = new ChannelCatchUpAdapter(this, new ArrayList(), new ChannelSelectListener(this, 0));
        ((VerticalGridView) findViewById(R.id.channel_list)).setAdapter(channelAdapter);
        // A category row reports focus gained and lost, and a tap; the channels change only when
        // another category is reported.
        searchAdapter = new MovieAdapter2(RealmManager.getInstance().searchCatchUp(searchQuery), (item, position, click) -> {
            String id = ((CategoryModel) item).getId();
            // getId must not return null here. categoryId can be null before the first pick, and
            // equals then returns false, so that first report loads the channels.
            if (!id.equals(categoryId)) {
                categoryId = id;
                applyFilter();
            }
            return null;
        });
        ((VerticalGridView) findViewById(R.id.category_list)).setAdapter(searchAdapter);

        EditText searchInput = findViewById(R.id.search_input);
        searchInput.setHint(words.getSearch());
        searchInput.addTextChangedListener(new CatchUpSearchWatcher(this, 0));
        EditText filterInput = findViewById(R.id.filter_input);
        filterInput.setHint(words.getSearch());
        filterInput.addTextChangedListener(new CatchUpSearchWatcher(this, 1));

        // With no catch-up categories, categoryId stays null and the channel list stays empty.
        if (!searchAdapter.items.isEmpty()) {
            categoryId = ((CategoryModel) searchAdapter.items.get(0)).getId();
            applyFilter();
        }
    }

    /**
     * Shows the channels of the current category whose name matches filterQuery and that have an
     * archive (tv_archive "1").
     */
    public void applyFilter() {
        ArrayList channels = new ArrayList();
        // The name filter runs in the database query and the archive filter runs here; the order
        // follows the live sort setting.
        for (EPGChannel channel : RealmManager.getInstance().searchLive(this, categoryId, filterQuery, LocaleUtil.getLiveSort(this))) {
            // Putting the constant first means a null tv_archive excludes the channel instead of
            // throwing.
            if ("1".equals(channel.realmGet$tv_archive())) {
                channels.add(channel);
            }
        }
        // Swaps in a new list instead of changing the old one, then notifies so every row rebinds.
        channelAdapter.items = channels;
        channelAdapter.notifyDataSetChanged();
    }
}
