package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.database.RealmManager;
import app.listeners.PlayerFragment;
import app.preferences.AppPreferences;
import io.realm.w_2;
import tv.smarters.plus.R;

/**
 * The search, catch-up, movie details, cast and season screens start with the extras their callers
 * give, load from a local server standing in for the Xtream server and TMDB, and open what their
 * rows name.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String body = null;
            if (query.contains("get_simple_data_table")) {
                body = "{\"epg_listings\":[{\"title\":\"Morning\",\"description\":\"News\",\"start_timestamp\":1700049600,"
                        + "\"stop_timestamp\":1700053200,\"has_archive\":1},{\"title\":\"Noon\",\"start_timestamp\":1700053200,"
                        + "\"stop_timestamp\":1700056800,\"has_archive\":0}]}";
            } else if (query.contains("get_series_info")) {
                body = "{\"info\":{\"name\":\"Show\"},\"episodes\":{\"1\":[{\"id\":\"101\",\"episode_num\":\"1\",\"title\":\"Pilot\","
                        + "\"container_extension\":\"mkv\"}],\"2\":[{\"id\":\"201\",\"episode_num\":\"1\",\"title\":\"Return\","
                        + "\"container_extension\":\"mp4\"}]}}";
            } else if (path.equals("/tmdb/movie/7")) {
                body = "{\"title\":\"Alpha Movie\",\"overview\":\"A story\",\"release_date\":\"2020-01-01\",\"runtime\":90,"
                        + "\"vote_average\":\"8.0\",\"genres\":[{\"name\":\"Drama\"}]}";
            } else if (path.equals("/tmdb/movie/7/credits")) {
                body = "{\"cast\":[{\"id\":\"9\",\"name\":\"Ann Actor\",\"profile_path\":\"\"}]}";
            } else if (path.equals("/tmdb/person/9/movie_credits")) {
                body = "{\"cast\":[{\"id\":\"5\",\"title\":\"Alpha\",\"overview\":\"Again\",\"vote_average\":\"6\"}]}";
            } else if (path.startsWith("/timeshift/")) {
                body = "#EXTM3U\n#EXTINF:2.0,\na.ts\n#EXT-X-ENDLIST\n";
            }
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
        new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putString("current_playlist", "{\"url\":\"" + base + "\",\"username\":\"u\",\"password\":\"p\"}")
                .putString("tmdb_url", base + "tmdb/").commit();

        RealmManager.getInstance().clear();
        w_2 realm = RealmManager.getInstance().getRealm();
        CategoryModel news = new CategoryModel();
        news.setId("1");
        news.setName("News");
        news.setType("live");
        EPGChannel channel = new EPGChannel();
        channel.realmSet$name("News 24");
        channel.realmSet$stream_id("11");
        channel.realmSet$category_id("1");
        channel.realmSet$tv_archive("1");
        channel.realmSet$is_favorite(true);
        MovieModel alpha = new MovieModel();
        alpha.realmSet$name("Alpha");
        alpha.realmSet$category_id("4");
        alpha.realmSet$tmdb_id("7");
        alpha.realmSet$stream_id("21");
        alpha.realmSet$extension("mp4");
        MovieModel beta = new MovieModel();
        beta.realmSet$name("Beta");
        beta.realmSet$is_favorite(true);
        SeriesModel show = new SeriesModel();
        show.realmSet$name("Show");
        show.realmSet$series_id("31");
        realm.insert(Arrays.asList(news));
        realm.insert(Arrays.asList(channel));
        realm.insert(Arrays.asList(alpha, beta));
        realm.insert(Arrays.asList(show));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lays the list out and clicks its row at position. */
    private static void click(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void searchShowsFavouritesAndOpensAMovie() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("is_favorites", true)).setup().get();
        assertEquals(search.words.getFavorites(), text(search, R.id.txt_title));
        assertEquals(1, search.channelAdapter.items.size());
        assertEquals("Beta", ((MovieModel) search.movieAdapter.movies.get(0)).getName());

        ((EditText) search.findViewById(R.id.search_input)).setText("zzz");
        assertEquals(0, search.movieAdapter.movies.size());
        ((EditText) search.findViewById(R.id.search_input)).setText("be");
        click(search, R.id.movie_list, 0);
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("be", opened.getStringExtra("key"));
        assertEquals("favorites", opened.getStringExtra("category_id"));
    }

    @Test
    public void catchUpChannelProgramAndPlayback() throws Exception {
        CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class).setup().get();
        assertEquals(1, catchUp.searchAdapter.items.size());
        click(catchUp, R.id.channel_list, 0);
        assertEquals(CatchUpEpgActivity.class.getName(), shadowOf(catchUp).getNextStartedActivity().getComponent().getClassName());

        CatchUpEpgActivity epg = Robolectric.buildActivity(CatchUpEpgActivity.class).setup().get();
        assertEquals("News 24", text(epg, R.id.txt_title));
        await(() -> epg.catchupAdapter.items.size() == 1);
        assertEquals(View.GONE, epg.loadingView.getVisibility());
        click(epg, R.id.day_list, 0);
        assertEquals(2, epg.epgAdapter.items.size());
        click(epg, R.id.program_list, 1);
        assertEquals("This program can not be play", ShadowToast.getTextOfLatestToast());
        click(epg, R.id.program_list, 0);
        Intent play = shadowOf(epg).getNextStartedActivity();
        assertEquals(CatchUpPlayActivity.class.getName(), play.getComponent().getClassName());

        CatchUpPlayActivity player = Robolectric.buildActivity(CatchUpPlayActivity.class, play).setup().get();
        assertTrue(text(player, R.id.txt_title).endsWith(" Morning"));
        await(() -> player.player.isPlaying());
        SharedPreferences preferences = new AppPreferences(player).sharedPreferences;
        assertTrue(preferences.getString("catch_up_models", "").contains("Noon"));
    }

    @Test
    public void movieInfoShowsDetailsAndCastOpensTheirMovies() throws Exception {
        MovieInfoActivity info = Robolectric.buildActivity(MovieInfoActivity.class, new Intent()
                .putExtra("key", "alp").putExtra("position", (Integer) 0).putExtra("category_id", "4")).setup().get();
        await(() -> info.castAdapter.items.size() == 1 && info.loadingView.getVisibility() == View.GONE);
        assertEquals("Alpha Movie", text(info, R.id.txt_title));
        assertEquals("A story", text(info, R.id.txt_overview));

        click(info, R.id.cast_list, 0);
        Intent cast = shadowOf(info).getNextStartedActivity();
        assertEquals("9", cast.getStringExtra("cast_id"));
        CastMoviesActivity movies = Robolectric.buildActivity(CastMoviesActivity.class, cast).setup().get();
        assertEquals("Ann Actor", text(movies, R.id.txt_name));
        await(() -> movies.movieAdapter.items != null && movies.movieAdapter.items.size() == 1);

        info.findViewById(R.id.btn_play).performClick();
        assertEquals(base + "movie/u/p/21.mp4", shadowOf(info).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void failedTmdbRequestsLeaveTheStoredMovie() throws Exception {
        new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit().putString("tmdb_url", base + "none/").commit();
        MovieInfoActivity info = Robolectric.buildActivity(MovieInfoActivity.class, new Intent()
                .putExtra("key", "").putExtra("position", (Integer) 0).putExtra("category_id", "4")).setup().get();
        await(() -> info.loadingView.getVisibility() == View.GONE);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alpha", text(info, R.id.txt_title));
        assertEquals(0, info.castAdapter.items.size());
    }

    @Test
    public void seasonsListEpisodesAndPlayOne() throws Exception {
        SeasonActivity season = Robolectric.buildActivity(SeasonActivity.class, new Intent().putExtra("series_id", "31")).setup().get();
        await(() -> season.seasonAdapter.items.size() == 2);
        assertEquals("Show", text(season, R.id.txt_title));
        assertEquals("Pilot", ((flix.pro.player.models.EpisodeModel) season.episodeAdapter.items.get(0)).getTitle());
        click(season, R.id.season_list, 1);
        click(season, R.id.episode_list, 0);
        Intent play = shadowOf(season).getNextStartedActivity();
        assertEquals(PlayerFragment.class.getName(), play.getComponent().getClassName());
        assertEquals(base + "series/u/p/201.mp4", play.getStringExtra("url"));
    }
}
