/*
 * Seeds the Realm store with live, movie and series categories, three live channels, two movies
 * and one series, and sets a current playlist in preferences. It then opens ContentsActivity once
 * per menu and checks which fragment it hosts, the title and the first category row. The @Before
 * method runs before every test, so each opening reads the same freshly cleared data. open(int)
 * passes the menu id in the "selected_menu" extra and drains the main looper, so posted work has
 * filled the lists before rows() reads them.
 */
package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.AppInfoModel;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.RealmManager;
import app.fragments.ChannelListFragment;
import app.fragments.MovieFragment;
import app.fragments.SeriesFragment;
import app.preferences.AppPreferences;
import tv.smarters.plus.R;

@RunWith(RobolectricTestRunner.class)
public class ContentsActivityTest {

    @Before
    public void storeLiveData() {
        // Clearing first keeps records left by an earlier test from adding duplicate rows;
        // everything below is inserted in one transaction and committed before any activity opens.
        RealmManager.getInstance().clear();
        List<CategoryModel> categories = Arrays.asList(category("1", "News", "live"), category("2", "Sports", "live"),
                category("3", "Drama", "movie"), category("4", "Comedy", "series"));
        List<EPGChannel> channels = Arrays.asList(channel("1", "10", "News One"), channel("2", "20", "Sports One"),
                channel("2", "21", "Sports Two"));
        Realm realm = RealmManager.getInstance().getRealm();
        realm.beginTransaction();
        realm.insert(categories);
        realm.insert(channels);
        // The movies go in as "Film" then "Art", yet the grid is later expected to read "Art",
        // "Film", so the check depends on the grid ordering by name rather than by insertion.
        MovieModel movie = new MovieModel();
        movie.realmSet$category_id("3");
        movie.realmSet$name("Film");
        MovieModel movie2 = new MovieModel();
        movie2.realmSet$category_id("3");
        movie2.realmSet$name("Art");
        SeriesModel series = new SeriesModel();
        series.realmSet$category_id("4");
        series.realmSet$name("Show");
        realm.insert(Arrays.asList(movie, movie2));
        realm.insert(Arrays.asList(series));
        realm.commitTransaction();
        // The playlist is parsed with the preferences' own gson into a UrlModel, so the activity
        // finds a current playlist with url, username and password already set.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setCurrentPlaylist(prefs.gson.fromJson("{\"url\":\"http://localhost:9\",\"username\":\"u\",\"password\":\"p\"}",
                AppInfoModel.UrlModel.class));
    }

    private static CategoryModel category(String id, String name, String type) {
        CategoryModel category = new CategoryModel();
        category.setId(id);
        category.setName(name);
        category.setType(type);
        return category;
    }

    private static EPGChannel channel(String categoryId, String streamId, String name) {
        EPGChannel channel = new EPGChannel();
        channel.realmSet$category_id(categoryId);
        channel.realmSet$stream_id(streamId);
        channel.realmSet$name(name);
        return channel;
    }

    private static ContentsActivity open(int menu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentsActivity.class);
        intent.putExtra("selected_menu", menu);
        return open(intent);
    }

    private static ContentsActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs tasks those steps posted, such as list loading.
        ContentsActivity activity = Robolectric.buildActivity(ContentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(View list) {
        return rows(list, R.id.txt_name);
    }

    /**
     * Only rows currently attached as RecyclerView children are read, so the result reflects what
     * is laid out rather than the adapter's full data; the cast fails if the view is not a
     * RecyclerView.
     */
    private static List<String> rows(View list, int textId) {
        List<String> texts = new ArrayList<>();
        RecyclerView recyclerView = (RecyclerView) list;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            texts.add(((TextView) recyclerView.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void eachMenuShowsItsFragmentAndTitle() {
        // Parallel arrays indexed together: for i = 1, menu_movie must host MovieFragment and show
        // "Drama", the only category of type "movie".
        Class[] fragments = {ChannelListFragment.class, MovieFragment.class, SeriesFragment.class};
        int[] menus = {R.id.menu_live, R.id.menu_movie, R.id.menu_series};
        String[] firstCategory = {"News", "Drama", "Comedy"};
        for (int i = 0; i < menus.length; i++) {
            ContentsActivity activity = open(menus[i]);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contents_fragment);
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.getView().isShown());
            // The expected title comes from the activity's own word list, so the check does not
            // depend on the language loaded.
            String title = i == 0 ? activity.words.getLive_tv() : i == 1 ? activity.words.getMovies() : activity.words.getSeries();
            assertEquals(title, ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
            // For the live menu "News" is expected first, since both "News" and "Sports" are live
            // categories and category "1" precedes "2".
            assertEquals(firstCategory[i], rows(shown.getView().findViewById(R.id.category_list)).get(0));
        }
        // Each assertion opens a fresh activity; the grid rows are read through the movie_name
        // text view instead of txt_name.
        assertEquals(Arrays.asList("Art", "Film"), rows(open(R.id.menu_movie).movieFragment.contentGrid, R.id.movie_name));
        assertEquals(Arrays.asList("Show"), rows(open(R.id.menu_series).seriesFragment.contentGrid, R.id.movie_name));
    }
}
