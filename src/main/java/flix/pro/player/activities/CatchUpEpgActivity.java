/*
 * Loads one channel's EPG from the playlist server, using the stored credentials and the selected
 * channel's stream id, and groups the listings by day. The day adapter starts empty and is filled
 * in onResponse. Day clicks and program clicks go to CatchUpEpgCallback with kinds 0 and 1, both
 * holding this activity. epgEvents is the same list object the program adapter shows, so changing
 * its contents and notifying the adapter changes the programs on screen.
 */
package flix.pro.player.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import flix.pro.player.models.CatchUpEpg;
import flix.pro.player.models.CatchUpEpgResponse;
import flix.pro.player.models.CatchupModel;
import flix.pro.player.models.SelectedChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapters.CastAndEpgAdapter;
import app.adapters.CatchupAdapter;
import app.listeners.CatchUpEpgCallback;
import app.listeners.ClickHandler;
import app.network.ApiClient;
import app.preferences.AppPreferences;
import app.utils.LocaleUtil;
import base.ActivityBase;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tv.smarters.plus.R;

/**
 * The programs of the selected catch-up channel, loaded from the server's EPG: the days on the
 * left, a day's programs on the right. An archived program plays on click (CatchUpPlayActivity or
 * the chosen external player).
 */
public class CatchUpEpgActivity extends ActivityBase implements Callback<CatchUpEpgResponse> {
    public AppPreferences preferences;
    /**
     * Read in onCreate, whose next lines use its name and stream id, so a channel must already
     * have been stored by setSelectedChannel.
     */
    public SelectedChannel selectedChannel;
    public List epgEvents = new ArrayList();
    public CatchupAdapter catchupAdapter;
    public CastAndEpgAdapter epgAdapter;
    public VerticalGridView programList;
    public View loadingView;
    public Integer catchUpPosition = 0;
    public Integer programPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catch_up_epg);
        LocaleUtil.applyLocale(this);
        setupLayout();
        preferences = new AppPreferences(this);
        selectedChannel = preferences.getSelectedChannel();

        findViewById(R.id.btn_back).setOnClickListener(new ClickHandler(this, 1));
        ((TextView) findViewById(R.id.txt_title)).setText(selectedChannel.getName());
        loadingView = findViewById(R.id.loading_view);

        catchupAdapter = new CatchupAdapter(new ArrayList(), new CatchUpEpgCallback(this, 0));
        ((VerticalGridView) findViewById(R.id.day_list)).setAdapter(catchupAdapter);
        epgAdapter = new CastAndEpgAdapter(1);
        // Turns on the adapter's archive handling for these program rows.
        epgAdapter.archiveEnabled = Boolean.TRUE;
        epgAdapter.epgCallback = new CatchUpEpgCallback(this, 1);
        epgAdapter.items = epgEvents;
        programList = findViewById(R.id.program_list);
        programList.setAdapter(epgAdapter);

        // The request starts only after both adapters exist, since onResponse writes into the day
        // adapter.
        ApiClient.xtream(this).getEpg(preferences.getUsername(), preferences.getPassword(), selectedChannel.getStream_id()).enqueue(this);
    }

    /**
     * Groups the programs by the day they start on, in the server's order.
     */
    @Override
    public void onResponse(Call<CatchUpEpgResponse> call, Response<CatchUpEpgResponse> response) {
        loadingView.setVisibility(View.GONE);
        // A null body or null listings leaves both lists empty; the loading view is already
        // hidden.
        if (response.body() == null || response.body().getEpg_listings() == null) {
            return;
        }
        // A LinkedHashMap keeps days in the order they first appear, and programs keep their
        // listing order within each day. For example, listings on days A, B, A give the rows A and
        // B, with A holding the first and third programs.
        Map<String, List<CatchUpEpg>> days = new LinkedHashMap<>();
        for (CatchUpEpg epg : response.body().getEpg_listings()) {
            days.computeIfAbsent(epg.getDay(), day -> new ArrayList<>()).add(epg);
        }
        for (Map.Entry<String, List<CatchUpEpg>> day : days.entrySet()) {
            // Appends to the adapter's current list rather than replacing it, so a second response
            // would add its days after the first set.
            catchupAdapter.items.add(new CatchupModel(day.getKey(), day.getValue()));
        }
        catchupAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<CatchUpEpgResponse> call, Throwable t) {
        loadingView.setVisibility(View.GONE);
    }
}
