/*
 * Runs the screens' lookups by loading every row of a model class from the Realm, filtering and
 * sorting the rows in Java, and wrapping the rows it keeps in a RealmResults. searchLive,
 * searchMovies and searchSeries share the same two filters, inCategory and matches, and the same
 * sorted step. searchCatchUp reuses getCategories and inCategory. getInstance hands out one lazily
 * created shared instance, and every method calls getRealm again rather than keeping a Realm in a
 * field.
 */
package app.database;

import android.content.Context;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The queries the screens run over the stored playlist. A null categoryId means every category and
 * "favorites" the rows marked favourite; a null or empty query matches every name. sort: 0 keeps the stored order, 1 sorts names A-Z, 2
 * sorts names Z-A.
 */
public class RealmManager {
    /**
     * The file name passed to Realm.getInstance; every method reads from and clears this one file.
     */
    public static final String REALM_PATH = "playlist.realm";

    private static RealmManager instance;

    /**
     * synchronized, so two threads calling this first at the same moment cannot each create an
     * instance.
     */
    public static synchronized RealmManager getInstance() {
        if (instance == null) {
            instance = new RealmManager();
        }
        return instance;
    }

    /** The Realm holding the current playlist, opened for the calling thread. */
    public Realm getRealm() {
        return Realm.getInstance(REALM_PATH);
    }

    /** Removes the stored playlist: every category, channel, movie and series. */
    public void clear() {
        Realm realm = getRealm();
        // deleteAll runs between beginTransaction and commitTransaction, and it removes every row
        // of every stored class.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /** The shown categories of one type ("live", "movie" or "series"), in stored order. */
    public RealmResults<CategoryModel> getCategories(String type) {
        List<CategoryModel> found = new ArrayList<>();
        // type must be non-null because type.equals is called on it. A category whose own type is
        // null is skipped, and so are hidden categories.
        for (CategoryModel category : getRealm().findAll(CategoryModel.class)) {
            if (type.equals(category.getType()) && !category.isHidden()) {
                found.add(category);
            }
        }
        return new RealmResults<>(found);
    }

    /**
     * For example, categoryId "favorites" with query "new" keeps favourite channels whose name
     * contains "new" in any case, such as "News", whatever their category_id.
     */
    public RealmResults<EPGChannel> searchLive(Context context, String categoryId, String query, int sort) {
        List<EPGChannel> found = new ArrayList<>();
        for (EPGChannel channel : getRealm().findAll(EPGChannel.class)) {
            if (inCategory(channel.realmGet$category_id(), channel.is_favorite(), categoryId) && matches(channel.getName(), query)) {
                found.add(channel);
            }
        }
        return sorted(found, sort, EPGChannel::getName);
    }

    public RealmResults<MovieModel> searchMovies(Context context, String categoryId, String query, int sort) {
        List<MovieModel> found = new ArrayList<>();
        for (MovieModel movie : getRealm().findAll(MovieModel.class)) {
            if (inCategory(movie.realmGet$category_id(), movie.isIs_favorite(), categoryId) && matches(movie.getName(), query)) {
                found.add(movie);
            }
        }
        return sorted(found, sort, MovieModel::getName);
    }

    public RealmResults<SeriesModel> searchSeries(Context context, String categoryId, String query, int sort) {
        List<SeriesModel> found = new ArrayList<>();
        for (SeriesModel series : getRealm().findAll(SeriesModel.class)) {
            if (inCategory(series.realmGet$category_id(), series.isIs_favorite(), categoryId) && matches(series.getName(), query)) {
                found.add(series);
            }
        }
        return sorted(found, sort, SeriesModel::getName);
    }

    /** Live categories whose name matches query and that hold a channel with an archive. */
    public RealmResults<CategoryModel> searchCatchUp(String query) {
        // Channels are loaded once before the loop, so each category scans the same list instead
        // of querying again.
        List<EPGChannel> channels = getRealm().findAll(EPGChannel.class);
        List<CategoryModel> found = new ArrayList<>();
        for (CategoryModel category : getCategories("live")) {
            if (!matches(category.getName(), query)) {
                continue;
            }
            for (EPGChannel channel : channels) {
                // "1".equals keeps a null tv_archive from throwing. The break adds each category
                // at most once, on its first archived channel. A category with a null id matches
                // any archived channel, because inCategory treats a null id as every category.
                if ("1".equals(channel.realmGet$tv_archive()) && inCategory(channel.realmGet$category_id(), false, category.getId())) {
                    found.add(category);
                    break;
                }
            }
        }
        return new RealmResults<>(found);
    }

    private static boolean inCategory(String rowCategoryId, boolean favorite, String categoryId) {
        // The favorites check comes first, so "favorites" is never compared as a real category id.
        // For example, ("12", true, "favorites") is true, ("12", false, "12") is true and ("12",
        // true, "7") is false.
        if ("favorites".equals(categoryId)) {
            return favorite;
        }
        return categoryId == null || categoryId.equals(rowCategoryId);
    }

    private static boolean matches(String name, String query) {
        // Case-insensitive substring test, done by lowercasing both sides. A null name never
        // matches a non-empty query. For example, name "Sky News" and query "NEWS" match.
        return query == null || query.isEmpty() || (name != null && name.toLowerCase().contains(query.toLowerCase()));
    }

    private static <E extends RealmModel> RealmResults<E> sorted(List<E> rows, int sort, java.util.function.Function<E, String> name) {
        // Names compare case-insensitively, with null names last. Reversing the whole comparator
        // for sort 2 also moves null names first.
        Comparator<E> byName = Comparator.comparing(name, Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
        // Any sort value other than 1 or 2 leaves rows in the order they were loaded. List.sort is
        // stable, so rows with equal names keep their stored order.
        if (sort == 1) {
            rows.sort(byName);
        } else if (sort == 2) {
            rows.sort(byName.reversed());
        }
        return new RealmResults<>(rows);
    }
}
