/*
 * Fetches series_id's info from the playlist server and builds one episode list per season, each
 * episode with a url ready to play. The seasons are shown beside the episodes of the selected
 * season. The shared list seasons ties the parts together: season clicks index it, the episode
 * list shows one of its entries, and the watch button searches it. onResume reads the saved
 * position for this series each time the screen returns, so the watch button follows what the
 * player last stored.
 */
package flix.pro.player.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import flix.pro.player.components.WatchButton;
import flix.pro.player.models.EpisodeModel;
import flix.pro.player.models.SeriesPositionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapters.EpisodeAdapter;
import app.adapters.StringListAdapter;
import app.listeners.PlayerFragment;
import app.network.ApiClient;
import app.preferences.AppPreferences;
import app.utils.ExternalPlayer;
import app.utils.LocaleUtil;
import base.ActivityBase;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tv.smarters.plus.R;

/**
 * The seasons and episodes of series_id, from the server's series info: a season click shows its
 * episodes, an episode click plays it (/series/user/pass/id.extension on the playlist's server).
 * WatchButton shows Play, or the last watched episode with its progress, and plays that episode
 * (or the first one).
 */
public class SeasonActivity extends ActivityBase implements Callback<JsonObject> {
    public AppPreferences preferences;
    /**
     * One inner list per season, in the order the response gives them; its indexes match the
     * season adapter's rows.
     */
    public List<List<EpisodeModel>> seasons = new ArrayList<>();
    public StringListAdapter seasonAdapter;
    public EpisodeAdapter episodeAdapter;
    public View loadingView;
    public TextView titleView;
    public WatchButton watchButton;
    /**
     * Read again in every onResume. It is null when nothing is saved for this series, and then the
     * watch button plays the first episode from 0.
     */
    public SeriesPositionModel position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season);
        LocaleUtil.applyLocale(this);
        setupLayout();
        preferences = new AppPreferences(this);

        loadingView = findViewById(R.id.loading_view);
        titleView = findViewById(R.id.txt_title);
        seasonAdapter = new StringListAdapter(new ArrayList<>(), (item, position, click) -> {
            // Both focus and click on a season switch the episode list, with the row position used
            // directly as the index into seasons.
            episodeAdapter.items = seasons.get((Integer) position);
            episodeAdapter.notifyDataSetChanged();
            return null;
        });
        ((VerticalGridView) findViewById(R.id.season_list)).setAdapter(seasonAdapter);
        episodeAdapter = new EpisodeAdapter(new ArrayList(), (item, position, click) -> {
            // Only a click plays an episode; focus alone does nothing.
            if ((Boolean) click) {
                play((EpisodeModel) item, 0);
            }
            return null;
        });
        ((VerticalGridView) findViewById(R.id.episode_list)).setAdapter(episodeAdapter);
        watchButton = findViewById(R.id.btn_watch);
        watchButton.setOnClickListener(view -> {
            // Goes through the seasons in order and plays the first episode whose title equals the
            // saved recent episode name, starting at position.getPro(). If that name matches no
            // episode, or seasons is still empty because no response has arrived, nothing plays.
            for (List<EpisodeModel> episodes : seasons) {
                for (EpisodeModel episode : episodes) {
                    if (position == null || episode.getTitle().equals(position.getRecentEpisodeName())) {
                        play(episode, position == null ? 0 : position.getPro());
                        return;
                    }
                }
            }
        });

        ApiClient.xtream(this).getSeriesInfo(preferences.getUsername(), preferences.getPassword(),
                getIntent().getStringExtra("series_id")).enqueue(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With nothing saved, getString returns null and Gson's fromJson returns null for it, so
        // position becomes null.
        position = new Gson().fromJson(preferences.sharedPreferences.getString("series_position_"
                + getIntent().getStringExtra("series_id"), null), SeriesPositionModel.class);
        watchButton.setPositionModel(position);
    }

    /**
     * The built-in player (external_player 0) starts at percent of the episode's length and stores it as
     * this series' last watched one.
     */
    void play(EpisodeModel episode, int percent) {
        int externalPlayer = preferences.sharedPreferences.getInt("external_player", 0);
        if (externalPlayer != 0) {
            // An external player gets only the url and title, so no progress is passed to it or
            // recorded.
            ExternalPlayer.play(this, externalPlayer, episode.realmGet$url(), episode.getTitle());
            return;
        }
        Intent intent = new Intent(this, PlayerFragment.class);
        intent.putExtra("url", episode.realmGet$url());
        intent.putExtra("title", episode.getTitle());
        // The series id is what the player records the last watched episode under; onResume reads
        // it back from series_position_ plus that id.
        intent.putExtra("series_id", getIntent().getStringExtra("series_id"));
        intent.putExtra("percent", percent);
        startActivity(intent);
    }

    /**
     * Reads info.name and the episodes of each season ("episodes": {season: [episode, ...]}).
     */
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        loadingView.setVisibility(View.GONE);
        JsonObject body = response.body();
        // With no body or no episodes object, the screen stays empty and the loading view is
        // hidden; the series title is optional.
        if (body == null || !body.has("episodes") || !body.get("episodes").isJsonObject()) {
            return;
        }
        if (body.has("info") && body.getAsJsonObject("info").has("name")) {
            titleView.setText(body.getAsJsonObject("info").get("name").getAsString());
        }
        String server = preferences.getServerUrl();
        // For server S, base is S/series/user/pass/, so an episode with id 42 and extension mp4
        // plays from S/series/user/pass/42.mp4.
        String base = (server.endsWith("/") ? server : server + "/") + "series/" + preferences.getUsername() + "/"
                + preferences.getPassword() + "/";
        for (Map.Entry<String, JsonElement> season : body.getAsJsonObject("episodes").entrySet()) {
            List<EpisodeModel> episodes = new ArrayList<>();
            // Each season's value is read as an array of objects with id, episode_num, title and
            // container_extension.
            for (JsonElement element : season.getValue().getAsJsonArray()) {
                JsonObject json = element.getAsJsonObject();
                EpisodeModel episode = new EpisodeModel();
                episode.realmSet$stream_id(json.get("id").getAsString());
                episode.realmSet$episode_num(json.get("episode_num").getAsString());
                episode.realmSet$title(json.get("title").getAsString());
                episode.realmSet$container_extension(json.get("container_extension").getAsString());
                episode.realmSet$seasonId(season.getKey());
                episode.realmSet$url(base + episode.realmGet$stream_id() + "." + episode.realmGet$container_extension());
                episodes.add(episode);
            }
            seasons.add(episodes);
            // The row label puts the season key into the season_label string, so key "2" labels
            // that season's row.
            seasonAdapter.items.add(getString(R.string.season_label, season.getKey()));
        }
        // The first season's episodes show until another season is clicked.
        if (!seasons.isEmpty()) {
            seasonAdapter.selectedPosition = 0;
            episodeAdapter.items = seasons.get(0);
            episodeAdapter.notifyDataSetChanged();
        }
        // Notified once after the loop, so the list redraws with every season at once.
        seasonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        loadingView.setVisibility(View.GONE);
    }
}
