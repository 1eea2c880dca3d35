/*
 * Exercises RealmManager's queries against a small fixed data set. Before each test the store is
 * cleared, and four categories, two channels and three movies are inserted in one transaction. The
 * expectations pin down several rules: filtering by category id, case-insensitive name matching,
 * sort modes 0 to 2, the "favorites" pseudo-category, hidden categories, and catch-up requiring an
 * archive flag. They also require that writes outside a transaction change nothing.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class RealmManagerTest {
    /**
     * The singleton is shared by every test, so store() must reset it each time.
     */
    private final RealmManager manager = RealmManager.getInstance();

    @Before
    public void store() {
        // Clearing first keeps rows from an earlier test from adding to these.
        manager.clear();
        manager.getRealm().beginTransaction();
        // Category 3 is the only hidden one, and category 4 is the only one of type movie.
        manager.getRealm().insert(Arrays.asList(category("1", "News", "live", false), category("2", "Sport", "live", false),
                category("3", "Hidden", "live", true), category("4", "Drama", "movie", false)));
        // Only News 24 has tv_archive "1"; Sport One carries "0", which keeps Sport out of the
        // catch-up results.
        manager.getRealm().insert(Arrays.asList(channel("News 24", "1", "1"), channel("Sport One", "2", "0")));
        // The favourite sits in category 5, which has no CategoryModel, so it appears only through
        // the "favorites" filter or an unfiltered search.
        MovieModel favorite = movie("Alpha Two", "5");
        favorite.realmSet$is_favorite(true);
        manager.getRealm().insert(Arrays.asList(movie("beta", "4"), movie("Alpha", "4"), favorite));
        manager.getRealm().commitTransaction();
    }

    @Test
    public void searchesFilterByCategoryAndNameAndSort() {
        // Category "4" with sort 0 keeps insertion order: beta, then Alpha. "alpha" ignores case
        // and category, so it matches Alpha and Alpha Two. Sort 2 orders all three by name,
        // descending and ignoring case: beta, Alpha Two, Alpha.
        assertEquals(Arrays.asList("beta", "Alpha"), names(manager.searchMovies(null, "4", "", 0)));
        assertEquals(Arrays.asList("Alpha", "Alpha Two"), names(manager.searchMovies(null, null, "alpha", 1)));
        assertEquals(Arrays.asList("beta", "Alpha Two", "Alpha"), names(manager.searchMovies(null, null, null, 2)));
        assertEquals(Arrays.asList("Alpha Two"), names(manager.searchMovies(null, "favorites", "", 0)));
        // The upper-case query still matches Sport One within category 2.
        assertEquals(1, manager.searchLive(null, "2", "SPORT", 0).size());
    }

    @Test
    public void categoriesLeaveOutHiddenAndCatchUpNeedsAnArchive() {
        // Hidden drops out because it is hidden, and Drama because its type is movie.
        assertEquals(Arrays.asList("News", "Sport"), categoryNames(manager.getCategories("live")));
        // Only News has a channel with an archive, so an empty query lists News alone, and "sport"
        // finds nothing.
        assertEquals(Arrays.asList("News"), categoryNames(manager.searchCatchUp("")));
        assertEquals(0, manager.searchCatchUp("sport").size());
    }

    @Test
    public void clearRemovesTheStoredPlaylist() {
        manager.clear();
        assertEquals(0, manager.getCategories("live").size());
        assertEquals(0, manager.searchMovies(null, null, "", 0).size());
    }

    @Test
    public void writesOutsideATransactionAreRefused() {
        CategoryModel news = manager.getCategories("live").get(0);
        // Setting a field on a managed object outside a transaction throws IllegalStateException
        // with this exact message; insert and deleteAll are refused the same way.
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> news.setHidden(true));
        assertEquals("Cannot modify managed objects outside of a write transaction.", refused.getMessage());
        assertThrows(IllegalStateException.class, () -> manager.getRealm().insert(Arrays.asList(movie("Gamma", "4"))));
        assertThrows(IllegalStateException.class, () -> manager.getRealm().deleteAll());
        // After the refused writes the data is unchanged: both visible live categories and all
        // three movies remain.
        assertEquals(Arrays.asList("News", "Sport"), categoryNames(manager.getCategories("live")));
        assertEquals(3, manager.searchMovies(null, null, "", 0).size());
    }

    private static CategoryModel category(String id, String name, String type, boolean hidden) {
        CategoryModel category = new CategoryModel();
        category.setId(id);
        category.setName(name);
        category.setType(type);
        category.setHidden(hidden);
        return category;
    }

    private static EPGChannel channel(String name, String categoryId, String archive) {
        EPGChannel channel = new EPGChannel();
        channel.realmSet$name(name);
        channel.realmSet$category_id(categoryId);
        channel.realmSet$tv_archive(archive);
        return channel;
    }

    private static MovieModel movie(String name, String categoryId) {
        MovieModel movie = new MovieModel();
        movie.realmSet$name(name);
        movie.realmSet$category_id(categoryId);
        return movie;
    }

    /**
     * Results are read in query order, so the assertions check order as well as content.
     */
    private static List<String> names(RealmResults<MovieModel> movies) {
        List<String> names = new ArrayList<>();
        for (MovieModel movie : movies) {
            names.add(movie.getName());
        }
        return names;
    }

    private static List<String> categoryNames(RealmResults<CategoryModel> categories) {
        List<String> names = new ArrayList<>();
        for (CategoryModel category : categories) {
            names.add(category.getName());
        }
        return names;
    }
}
