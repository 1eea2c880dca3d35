/*
 * Runs the movie and series screens end to end under Robolectric against the Stub server, starting
 * each test from a freshly opened playlist. Navigation reads the next started intent from the
 * current activity's shadow, builds that class with setup(), and idles the main looper so adapters
 * and posted work settle before any assertion. Results that depend on network requests are awaited
 * with Stub.await. Some tests edit Stub.server.data() to make a TMDB entry or a stream disappear.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;
import static testing.Stub.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.activities.ContentsActivity;
import flix.pro.player.activities.HomeActivity;
import flix.pro.player.activities.MovieInfoActivity;
import flix.pro.player.activities.SeasonActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.listeners.PlayerFragment;
import app.preferences.AppPreferences;
import testing.Stub;
import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class MoviesAndSeriesTest {
    @Before
    public void openPlaylist() throws Exception {
        // openPlaylist(0) must report success, or every test stops here.
        Stub.start();
        assertTrue(Stub.openPlaylist(0));
    }

    /** Starts the activity that from started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> start(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so each started activity can be followed
        // once. The class is built with that same intent, so its extras reach the new activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        idle();
        return controller;
    }

    /**
     * The unchecked cast lets the caller's variable type pick T; an unexpected activity class
     * fails only with ClassCastException at the assignment.
     */
    private static <T extends Activity> T next(Activity from) throws Exception {
        return (T) start(from).get();
    }

    /**
     * A new HomeActivity is built on every call, so the menu click always starts from the home
     * screen.
     */
    private static ActivityController<ContentsActivity> open(int menu) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(menu).performClick();
        return start(home);
    }

    /**
     * Only children the RecyclerView has laid out are read, so checked lists must fit on screen.
     * Idling first lets pending adapter updates bind.
     */
    private static List<String> rows(View list, int textId) {
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            texts.add(((TextView) ((RecyclerView) list).getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * position is a child index among laid-out rows, not an adapter position.
     */
    private static void click(View list, int position) {
        ((RecyclerView) list).getChildAt(position).performClick();
        idle();
    }

    private static void key(Activity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private static MovieInfoActivity movieInfo() throws Exception {
        ContentsActivity activity = open(R.id.menu_movie).get();
        click(activity.movieFragment.contentGrid, 0);
        return next(activity);
    }

    /**
     * Runs everything queued on the main looper without advancing the clock, unlike the idleFor
     * calls in the playback tests.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void movieGridSortsFiltersAndFollowsTheKeys() throws Exception {
        ContentsActivity activity = open(R.id.menu_movie).get();
        MovieFragment fragment = activity.movieFragment;
        // The expected rows pin the stub data: two categories with counts 2 and 1, and a grid of
        // Alpha and Delta. The sort button reverses the grid, and the text "alp" narrows it to
        // Alpha.
        assertEquals(asList("Drama", "Comedy"), rows(fragment.categoryList, R.id.txt_name));
        assertEquals(asList("2", "1"), rows(fragment.categoryList, R.id.txt_count));
        assertEquals(asList("Alpha", "Delta"), rows(fragment.contentGrid, R.id.movie_name));
        fragment.sortButton.performClick();
        assertEquals(asList("Delta", "Alpha"), rows(fragment.contentGrid, R.id.movie_name));
        activity.searchInput.setText("alp");
        assertEquals(asList("Alpha"), rows(fragment.contentGrid, R.id.movie_name));

        ((RecyclerView) fragment.contentGrid).getChildAt(0).requestFocus();
        // Focus starts on the first grid tile. Up moves it to gridHeader, down back into the grid,
        // and left to the category list.
        key(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertTrue(fragment.gridHeader.hasFocus());
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(fragment.contentGrid.hasFocus());
        key(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(fragment.categoryList.hasFocus());
    }

    @Test
    public void seriesShowTheirRating() throws Exception {
        ContentsActivity activity = open(R.id.menu_series).get();
        assertEquals(asList("3.5"), rows(activity.seriesFragment.contentGrid, R.id.txt_rating));
    }

    @Test
    public void redKeyHidesASeriesCategory() throws Exception {
        ContentsActivity activity = open(R.id.menu_series).get();
        assertEquals(asList("Show"), rows(activity.seriesFragment.contentGrid, R.id.movie_name));
        // The red key opens a dialog listing the series categories. Clicking Crime hides it, and
        // with the stub data the fragment's category list is then empty.
        key(activity, KeyEvent.KEYCODE_PROG_RED);
        View list = ShadowDialog.getLatestDialog().findViewById(R.id.category_list);
        assertEquals(asList("Crime"), rows(list, R.id.txt_name));
        click(list, 0);
        assertTrue(rows(activity.seriesFragment.categoryList, R.id.txt_name).isEmpty());
    }

    @Test
    public void movieInfoShowsTmdbDetailsAndCastOpensTheirMovies() throws Exception {
        MovieInfoActivity info = movieInfo();
        // TMDB details arrive asynchronously, so the wait lasts until one cast member is bound and
        // the title has changed from the stored "Alpha" to "Alpha Movie".
        await(() -> info.castAdapter.getItemCount() == 1 && "Alpha Movie".equals(text(info, R.id.txt_title)));
        assertEquals("4.0", text(info, R.id.txt_rating));
        click(info.findViewById(R.id.cast_list), 0);
        // Clicking the cast member opens an activity listing that person's movies, whose rows also
        // load asynchronously.
        View movies = next(info).findViewById(R.id.movie_list);
        await(() -> rows(movies, R.id.movie_name).equals(asList("Alpha Movie", "Gamma")));
        assertEquals(asList("4.0", "3.0"), rows(movies, R.id.txt_rating));
    }

    @Test
    public void failedTmdbRequestsKeepTheStoredMovieWithoutCast() throws Exception {
        // Removing entry "7" from the stub's TMDB movie data makes the details request fail. The
        // screen must still stop loading, keep the stored title and show no cast.
        Stub.server.data().getAsJsonObject("tmdb").getAsJsonObject("movie").remove("7");
        MovieInfoActivity info = movieInfo();
        await(() -> info.loadingView.getVisibility() == View.GONE);
        assertEquals("Alpha", text(info, R.id.txt_title));
        assertEquals(0, info.castAdapter.getItemCount());
    }

    @Test
    public void episodePlaysPausesAndWatchButtonResumesItAtItsProgress() throws Exception {
        ContentsActivity activity = open(R.id.menu_series).get();
        click(activity.seriesFragment.contentGrid, 0);
        SeasonActivity season = next(activity);
        // Seasons load asynchronously; the episode list is read only after both have arrived.
        await(() -> season.seasons.size() == 2);
        assertEquals(asList("Pilot", "The Case"), rows(season.findViewById(R.id.episode_list), R.id.txt_name));
        // With no stored progress, the watch button shows the plain play word.
        assertEquals(season.watchButton.wordModels.getPlay(), season.watchButton.nameView.getText().toString());

        click(season.findViewById(R.id.episode_list), 0);
        ActivityController<PlayerFragment> controller = start(season);
        PlayerFragment player = controller.get();
        await(player.player::isPlaying);
        player.findViewById(R.id.player_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(player.playButton.isActivated());
        player.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", player.positionView.getText().toString());
        // After the player is torn down, a SeasonActivity rebuilt from the same intent is expected
        // to offer "Resume-Pilot" with progress above 50. Its watch button should then resume
        // playback at 2500 ms, give or take 100.
        controller.pause().stop().destroy();
        SeasonActivity again = Robolectric.buildActivity(SeasonActivity.class, season.getIntent()).setup().get();
        assertEquals("Resume-Pilot", again.watchButton.nameView.getText().toString());
        assertTrue(again.watchButton.progressBar.getProgress() > 50);
        await(() -> again.seasons.size() == 2);
        again.watchButton.performClick();
        PlayerFragment resumed = next(again);
        await(resumed.player::isPlaying);
        assertEquals(2500, resumed.player.getCurrentPosition(), 100);
    }

    @Test
    public void movieProgressShowsInTheGridAndAnExternalPlayerTakesTheUrl() throws Exception {
        ActivityController<ContentsActivity> contents = open(R.id.menu_movie);
        click(contents.get().movieFragment.contentGrid, 0);
        // The contents activity is paused before the movie opens and resumed after playback, and
        // the grid is then expected to show a progress bar on the played tile.
        MovieInfoActivity info = next(contents.pause().get());
        info.findViewById(R.id.btn_play).performClick();
        ActivityController<PlayerFragment> controller = start(info);
        await(() -> controller.get().player.isPlaying());
        // After five seconds of fake time the player activity is expected to be finishing by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        View grid = contents.resume().get().movieFragment.contentGrid;
        idle();
        assertEquals(View.VISIBLE, ((RecyclerView) grid).getChildAt(0).findViewById(R.id.progress_bar).getVisibility());

        // With external_player set to 1, the play button starts an intent whose EXTRA_INTENT
        // carries the stream URL rather than opening the built-in player.
        new AppPreferences(info).sharedPreferences.edit().putInt("external_player", 1).commit();
        info.findViewById(R.id.btn_play).performClick();
        Intent view = shadowOf(info).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getDataString().endsWith("/movie/demo/demo123/21.mp4"));
    }

    @Test
    public void aMovieResumesAtItsStoredTime() throws Exception {
        MovieInfoActivity info = movieInfo();
        info.findViewById(R.id.btn_play).performClick();
        ActivityController<PlayerFragment> controller = start(info);
        await(() -> controller.get().player.isPlaying());
        // Playback runs 1.5 seconds of fake time before teardown; the second play is expected to
        // start within 100 ms of 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        controller.pause().stop().destroy();
        info.findViewById(R.id.btn_play).performClick();
        PlayerFragment player = next(info);
        await(player.player::isPlaying);
        assertEquals(1500, player.player.getCurrentPosition(), 100);
    }

    @Test
    public void aMissingStreamShowsThePlayersError() throws Exception {
        MovieInfoActivity info = movieInfo();
        // The stream is removed only after movieInfo() has loaded the movie, so the stored entry
        // still exists and the play request ends in the player's HTTP 404 error.
        Stub.server.data().getAsJsonObject("xtream").getAsJsonArray("vod_streams").remove(0);
        info.findViewById(R.id.btn_play).performClick();
        PlayerFragment player = next(info);
        await(() -> player.errorView.getVisibility() == View.VISIBLE);
        assertTrue(player.errorView.getText().toString().contains("HTTP 404"));
    }
}
