/*
 * Exercises the search and favourites screens and the player's search fragment on playlist 0 of
 * the stub server. Every test opens that playlist first, so Realm holds its channels, movies and
 * series. Home's menus start SearchActivity by intent, and the open helper builds the screen from
 * that intent. Typing into the search input and idling the looper updates the three result lists,
 * which the helpers lay out at a fixed size to read rows or click one. Clicked results are
 * followed into their movie, series and live screens, and the fragment test checks what its
 * listener reports.
 */
package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.RealmManager;
import app.player.controls.SearchFragment;
import app.preferences.AppPreferences;
import testing.Stub;
import tv.smarters.plus.R;

/** Search and favourites on the stub server's playlist: from Home's menus, and inside the player. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Before
    public void load() throws Exception {
        Stub.start();
        // Setup fails if the playlist cannot be opened, since every test reads its content.
        assertTrue(Stub.openPlaylist(0));
    }

    private static SearchActivity open(int menu) {
        // Home is built with no intent; the menu clicked decides whether the started
        // SearchActivity searches or lists favourites.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(menu).performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void type(View root, String text) {
        ((EditText) root.findViewById(R.id.search_input)).setText(text);
        // Idles the main looper so the work posted by the text change runs before the lists are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns the texts its rows show in textId. */
    private static List<String> shown(RecyclerView list, int textId) {
        // A RecyclerView has no child rows until it is laid out, so only rows that fit in the
        // bounds given by layOut are read.
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static RecyclerView layOut(RecyclerView list) {
        // EXACTLY specs of 1280 by 720 fix the list's size whatever its layout params say, so
        // measure and layout create the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);
        return list;
    }

    private static Intent click(Activity activity, int listId, int position) {
        RecyclerView list = layOut(activity.findViewById(listId));
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, which would
        // throw here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The intent the click started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void searchListsMatchingChannelsMoviesAndSeriesInTheirSortAndBackCloses() {
        // With this movie sort flag set, movies below come in reverse name order, while channels
        // come in name order rather than by their numbers 1, 3, 2.
        new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences.edit()
                .putBoolean("movie_sort_direction", true).commit();
        SearchActivity search = open(R.id.menu_search);
        assertEquals(search.words.getSearch(), text(search, R.id.txt_title));
        // Matching ignores case: the capital E matches every name with a lower-case e, which
        // leaves out only Alpha among the movies.
        type(search.getWindow().getDecorView(), "E");
        assertEquals(List.of("1  News 24", "3  Sport One", "2  World News"),
                shown(search.findViewById(R.id.live_list), R.id.txt_name));
        assertEquals(List.of("Delta", "Beta"), shown(search.findViewById(R.id.movie_list), R.id.movie_name));
        // setText replaces the old query, so "a" now also matches Alpha, still listed in reverse
        // order.
        type(search.getWindow().getDecorView(), "a");
        assertEquals(List.of("Delta", "Beta", "Alpha"), shown(search.findViewById(R.id.movie_list), R.id.movie_name));
        type(search.getWindow().getDecorView(), "SHO");
        // "SHO" finds the series Show, again ignoring case.
        assertEquals(List.of("Show"), shown(search.findViewById(R.id.series_list), R.id.movie_name));

        search.findViewById(R.id.btn_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void favouritesListOnlyTheFavourites() {
        // Favourite flags are set directly on the Realm objects, so the two changes need a write
        // transaction around them.
        RealmManager.getInstance().getRealm().beginTransaction();
        ((MovieModel) RealmManager.getInstance().searchMovies(null, null, "Beta", 1).get(0)).realmSet$is_favorite(true);
        ((EPGChannel) RealmManager.getInstance().searchLive(null, null, "Sport", 1).get(0)).realmSet$is_favorite(true);
        RealmManager.getInstance().getRealm().commitTransaction();
        // The favourites menu opens the same screen but lists only flagged items, which leaves the
        // series list empty.
        SearchActivity favourites = open(R.id.menu_favorites);
        assertEquals(favourites.words.getFavorites(), text(favourites, R.id.txt_title));
        assertEquals(List.of("3  Sport One"), shown(favourites.findViewById(R.id.live_list), R.id.txt_name));
        assertEquals(List.of("Beta"), shown(favourites.findViewById(R.id.movie_list), R.id.movie_name));
        assertEquals(0, favourites.seriesAdapter.getItemCount());
    }

    @Test
    public void aChosenResultOpensItsScreenShowingIt() throws Exception {
        SearchActivity search = open(R.id.menu_search);
        // "a" matches Alpha, Beta and Delta, so Beta sits in the middle in either name order, and
        // position 1 is Beta.
        type(search.getWindow().getDecorView(), "a");
        MovieInfoActivity info = Robolectric.buildActivity(MovieInfoActivity.class, click(search, R.id.movie_list, 1)).setup().get();
        // The info screen fills its title from a request, so the test waits for it.
        Stub.await(() -> "Beta Movie".equals(text(info, R.id.txt_title)));

        type(search.getWindow().getDecorView(), "show");
        Intent series = click(search, R.id.series_list, 0);
        // The series intent carries the series id as a string extra.
        assertEquals("31", series.getStringExtra("series_id"));
        SeasonActivity seasons = Robolectric.buildActivity(SeasonActivity.class, series).setup().get();
        // Both the two seasons and the title are loaded, so the wait covers the whole load.
        Stub.await(() -> seasons.seasonAdapter.items.size() == 2 && "Show".equals(text(seasons, R.id.txt_title)));

        type(search.getWindow().getDecorView(), "news");
        // "news" matches two channels; the intent for position 1 asks ContentsActivity to open on
        // the live menu.
        Intent live = click(search, R.id.live_list, 1);
        assertEquals(R.id.menu_live, live.getIntExtra("selected_menu", 0));
        ContentsActivity contents = Robolectric.buildActivity(ContentsActivity.class, live).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // ContentsActivity marks the clicked channel, stream 12, as playing and carries the query
        // into its own search field.
        assertEquals("12", contents.liveFragment.playingStreamId);
        assertEquals("news", contents.searchInput.getText().toString());
    }

    @Test
    public void thePlayersSearchListsTheCategorysMatchesAndReportsQueryAndPosition() {
        // A bare FragmentActivity hosts the dialog fragment, so only the fragment's own code is
        // under test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each row gives the content type, category id, typed query and the one name expected; the
        // loop's mode 0 to 2 follows the same order.
        String[][] cases = {{"live", "1", "WORLD", "World News"}, {"movie", "4", "ALP", "Alpha"}, {"series", "6", "Sh", "Show"}};
        for (int mode = 0; mode < 3; mode++) {
            String[] c = cases[mode];
            Object[] reported = new Object[2];
            SearchFragment search = new SearchFragment();
            // Picks the category with the matching id; if none matches, category stays unset.
            for (Object category : RealmManager.getInstance().getCategories(c[0])) {
                if (((CategoryModel) category).getId().equals(c[1])) search.category = (CategoryModel) category;
            }
            search.mode = mode;
            // The listener records the reported query and position; its return value plays no part
            // in the checks.
            search.listener = (query, position, click) -> {
                reported[0] = query;
                reported[1] = position;
                return null;
            };
            // show() commits the dialog fragment, and idling runs that commit so getView() returns
            // the view.
            search.show(host.getSupportFragmentManager(), "search" + mode);
            shadowOf(Looper.getMainLooper()).idle();
            View root = search.getView();
            type(root, c[2]);
            RecyclerView results = root.findViewById(R.id.search_results);
            assertEquals(List.of(c[3]), shown(results, R.id.txt_name));
            results.getChildAt(0).performClick();
            // The reported query is the typed text in lower case, and the position is that of the
            // only row, 0.
            assertEquals(c[2].toLowerCase(), reported[0]);
            assertEquals(0, reported[1]);
        }
    }
}
