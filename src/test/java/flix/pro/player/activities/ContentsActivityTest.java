package flix.pro.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flix.pro.player.models.AppInfoModel;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        RealmManager.getInstance().clear();
        List<CategoryModel> categories = Arrays.asList(category("1", "News", "live"), category("2", "Sports", "live"),
                category("3", "Drama", "movie"), category("4", "Comedy", "series"));
        List<EPGChannel> channels = Arrays.asList(channel("1", "10", "News One"), channel("2", "20", "Sports One"),
                channel("2", "21", "Sports Two"));
        RealmManager.getInstance().getRealm().insert(categories);
        RealmManager.getInstance().getRealm().insert(channels);
        MovieModel movie = new MovieModel();
        movie.realmSet$category_id("3");
        movie.realmSet$name("Film");
        MovieModel movie2 = new MovieModel();
        movie2.realmSet$category_id("3");
        movie2.realmSet$name("Art");
        SeriesModel series = new SeriesModel();
        series.realmSet$category_id("4");
        series.realmSet$name("Show");
        RealmManager.getInstance().getRealm().insert(Arrays.asList(movie, movie2));
        RealmManager.getInstance().getRealm().insert(Arrays.asList(series));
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
        ContentsActivity activity = Robolectric.buildActivity(ContentsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(View list) {
        return rows(list, R.id.txt_name);
    }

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
        Class[] fragments = {ChannelListFragment.class, MovieFragment.class, SeriesFragment.class};
        int[] menus = {R.id.menu_live, R.id.menu_movie, R.id.menu_series};
        String[] firstCategory = {"News", "Drama", "Comedy"};
        for (int i = 0; i < menus.length; i++) {
            ContentsActivity activity = open(menus[i]);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contents_fragment);
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.getView().isShown());
            String title = i == 0 ? activity.words.getLive_tv() : i == 1 ? activity.words.getMovies() : activity.words.getSeries();
            assertEquals(title, ((TextView) activity.findViewById(R.id.txt_title)).getText().toString());
            assertEquals(firstCategory[i], rows(shown.getView().findViewById(R.id.category_list)).get(0));
        }
        assertEquals(Arrays.asList("Art", "Film"), rows(open(R.id.menu_movie).movieFragment.contentGrid, R.id.movie_name));
        assertEquals(Arrays.asList("Show"), rows(open(R.id.menu_series).seriesFragment.contentGrid, R.id.movie_name));
    }

    @Test
    public void liveShowsTheChannelsOfTheClickedCategory() {
        ContentsActivity activity = open(R.id.menu_live);
        ChannelListFragment fragment = activity.liveFragment;
        assertEquals(Arrays.asList("News", "Sports"), rows(fragment.categoryList));
        assertEquals(Arrays.asList("0  News One"), rows(fragment.channelList));
        fragment.categoryList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("0  Sports One", "0  Sports Two"), rows(fragment.channelList));
    }

    @Test
    public void clickingThePlayingChannelGoesFullScreenAndBackLeavesIt() {
        ContentsActivity activity = open(R.id.menu_live);
        ChannelListFragment fragment = activity.liveFragment;
        fragment.channelList.getChildAt(0).performClick();
        assertEquals("10", fragment.playingStreamId);
        assertFalse(fragment.fullScreen);
        fragment.channelList.getChildAt(0).performClick();
        assertTrue(fragment.fullScreen);
        assertEquals(View.GONE, fragment.channelList.getVisibility());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(fragment.fullScreen);
        assertEquals(View.VISIBLE, fragment.channelList.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLiveSearchResultOpensPlayingThatChannel() {
        // The extras ChannelSelectListener kind 1 sends from a search result
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentsActivity.class);
        intent.putExtra("selected_menu", R.id.menu_live);
        intent.putExtra("key", "sports");
        intent.putExtra("position", Integer.valueOf(1));
        intent.putExtra("category_id", (String) null);
        ChannelListFragment fragment = open(intent).liveFragment;
        assertEquals(Arrays.asList("0  Sports One", "0  Sports Two"), rows(fragment.channelList));
        assertEquals("21", fragment.playingStreamId);
        assertEquals("sports", fragment.searchInput.getText().toString());
    }

    @Test
    public void sortButtonReversesTheMovieGrid() {
        MovieFragment fragment = open(R.id.menu_movie).movieFragment;
        fragment.sortButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.sortButton.isSelected());
        assertEquals(Arrays.asList("Film", "Art"), rows(fragment.contentGrid, R.id.movie_name));
    }

    @Test
    public void redKeyOnMoviesHidesTheClickedCategory() {
        ContentsActivity activity = open(R.id.menu_movie);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_RED));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.category_list);
        assertEquals(Arrays.asList("Drama"), rows(list));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        assertTrue(rows(activity.movieFragment.categoryList).isEmpty());
    }
}
