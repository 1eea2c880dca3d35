/*
 * Checks DefaultRealmModuleMediator on the six model classes, calling it directly and through
 * Realm's copyToRealm, insert and insertOrUpdate, then reading the results back with findAll. Each
 * test opens a Realm under a name of its own and does every write between beginTransaction and
 * commitTransaction. The helpers episode and info build unmanaged EpisodeModel and
 * EpisodeInfoModel objects. Several tests give one info object to two episodes, so the expected
 * counts show whether the shared link is stored once. The last test also builds a managed object
 * on a second thread to check that it is refused on this one.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.EpisodeInfoModel;
import flix.pro.player.models.EpisodeModel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class DefaultRealmModuleMediatorTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own mediator
     * and nothing held here carries over between tests.
     */
    private final DefaultRealmModuleMediator mediator = new DefaultRealmModuleMediator();

    /**
     * Builds an unmanaged EpisodeModel through the realmSet$ accessors. Both num and info may be
     * null, and insertOrUpdateWritesNullsAndClearsLinks passes null for both to check that the
     * nulls are written.
     */
    private static EpisodeModel episode(String num, EpisodeInfoModel info) {
        EpisodeModel episode = new EpisodeModel();
        episode.realmSet$episode_num(num);
        episode.realmSet$episodeInfoModel(info);
        return episode;
    }

    /**
     * Every info gets duration_secs 1500, which copyReusesCachedCopiesAndSharedEpisodeInfo later
     * reads back through a copied episode's link.
     */
    private static EpisodeInfoModel info(String name) {
        EpisodeInfoModel info = new EpisodeInfoModel();
        info.realmSet$name(name);
        info.realmSet$duration_secs(1500);
        return info;
    }

    @Test
    public void copyReusesCachedCopiesAndSharedEpisodeInfo() {
        Realm realm = Realm.getInstance("copy");
        realm.beginTransaction();
        EpisodeInfoModel info = info("Pilot");
        EpisodeModel first = episode("1", info);
        // The same cache map goes to the first three calls below. The fourth call passes the
        // already-managed copy1 with a fresh, empty map.
        HashMap cache = new HashMap();
        EpisodeModel copy1 = (EpisodeModel) mediator.a(realm, first, cache, new HashSet());
        // Episode 2 shares info with episode 1, so the counts below expect two EpisodeModel rows
        // but only one EpisodeInfoModel row.
        EpisodeModel copy2 = (EpisodeModel) mediator.a(realm, episode("2", info), cache, new HashSet());
        assertSame(copy1, mediator.a(realm, first, cache, new HashSet()));
        assertSame(copy1, mediator.a(realm, copy1, new HashMap(), new HashSet()));
        assertEquals(2, realm.findAll(EpisodeModel.class).size());
        assertEquals(1, realm.findAll(EpisodeInfoModel.class).size());
        assertEquals("2", copy2.realmGet$episode_num());
        assertEquals("Pilot", copy2.realmGet$episodeInfoModel().realmGet$name());
        assertEquals(1500, copy1.realmGet$episodeInfoModel().realmGet$duration_secs());

        MovieModel movie = new MovieModel();
        movie.realmSet$name("Heat");
        movie.realmSet$time(7_200_000L);
        movie.realmSet$is_favorite(true);
        MovieModel managedMovie = realm.copyToRealm(movie);
        assertEquals("Heat", managedMovie.getName());
        assertEquals(7_200_000L, managedMovie.getTime());
        assertTrue(managedMovie.isIs_favorite());

        // setType is never called on category. The expected "new" is therefore a default, the same
        // value newInstanceTakesDefaultsOnlyWhenAccepted expects when true is passed.
        CategoryModel category = new CategoryModel();
        category.setName("News");
        category.setHidden(true);
        category.setItems_size(4);
        CategoryModel managedCategory = realm.copyToRealm(category);
        assertEquals("News", managedCategory.getName());
        assertTrue(managedCategory.isHidden());
        assertEquals(4, managedCategory.getItems_size());
        assertEquals("new", managedCategory.getType());
        realm.commitTransaction();
    }

    @Test
    public void insertSkipsNullStringsAndRepeatedObjects() {
        Realm realm = Realm.getInstance("insert");
        realm.beginTransaction();
        EPGChannel one = new EPGChannel();
        one.realmSet$name("One");
        one.realmSet$num(7);
        one.realmSet$recent_pos(90_000L);
        EPGChannel unnamed = new EPGChannel();
        // The list holds one twice and unnamed has no name. The size of 2 expects the repeat to be
        // stored once and the missing name to be read back as null.
        realm.insert(Arrays.asList(one, unnamed, one));
        List<EPGChannel> channels = realm.findAll(EPGChannel.class);
        assertEquals(2, channels.size());
        assertEquals("One", channels.get(0).getName());
        assertEquals(7, channels.get(0).getNum());
        assertEquals(90_000L, channels.get(0).realmGet$recent_pos());
        assertNull(channels.get(1).getName());

        EpisodeInfoModel info = info("Pilot");
        // Both episodes link to the same info, so a single EpisodeInfoModel row is expected, and
        // the second episode (index 1) must still reach it by its link.
        realm.insert(Arrays.asList(episode("1", info), episode("2", info)));
        assertEquals(1, realm.findAll(EpisodeInfoModel.class).size());
        assertEquals("Pilot", realm.findAll(EpisodeModel.class).get(1).realmGet$episodeInfoModel().realmGet$name());
        realm.commitTransaction();
    }

    @Test
    public void insertOrUpdateWritesNullsAndClearsLinks() {
        Realm realm = Realm.getInstance("update");
        realm.beginTransaction();
        EpisodeInfoModel info = info("Pilot");
        // The middle episode has a null num and a null info. The assertions expect both nulls to
        // be stored, while the info shared by the other two episodes still counts once.
        realm.insertOrUpdate(Arrays.asList(episode("1", info), episode(null, null), episode("3", info)));
        List<EpisodeModel> episodes = realm.findAll(EpisodeModel.class);
        assertEquals(3, episodes.size());
        assertEquals(1, realm.findAll(EpisodeInfoModel.class).size());
        assertNull(episodes.get(1).realmGet$episode_num());
        assertNull(episodes.get(1).realmGet$episodeInfoModel());
        assertEquals("Pilot", episodes.get(2).realmGet$episodeInfoModel().realmGet$name());

        // An episode that is already stored is passed back in. The unchanged count of 3 expects
        // this to add no row.
        realm.insertOrUpdate(Arrays.asList(episodes.get(0)));
        assertEquals(3, realm.findAll(EpisodeModel.class).size());
        realm.commitTransaction();
    }

    @Test
    public void newInstanceTakesDefaultsOnlyWhenAccepted() {
        Realm realm = Realm.getInstance("new");
        realm.beginTransaction();
        // Both calls below get a fresh row from OsObject.createRow in CategoryModel's table. They
        // differ only in their last argument: true for the first call, false for the second.
        io.realm.internal.Table table = realm.schema.b(CategoryModel.class);
        CategoryModel accepted = (CategoryModel) mediator.l(CategoryModel.class, realm,
                new UncheckedRow(table, OsObject.createRow(table)), realm.schema.a(CategoryModel.class), true);
        CategoryModel refused = (CategoryModel) mediator.l(CategoryModel.class, realm,
                new UncheckedRow(table, OsObject.createRow(table)), realm.schema.a(CategoryModel.class), false);
        assertEquals("new", accepted.getType());
        assertNull(refused.getType());
        assertSame(realm, ((RealmObjectProxy) refused).realmGet$proxyState().realm);

        // A null class makes the call throw. The next assertion then expects the realm in
        // BaseRealm.objectContext to be null, so the shared context has to be left cleared even
        // when the call fails.
        assertThrows(NullPointerException.class, () -> mediator.l(null, realm, null, null, false));
        assertNull(BaseRealm.objectContext.get().realm);
        realm.commitTransaction();
    }

    @Test
    public void schemaMethodsAgreeOnTheSixClasses() {
        assertEquals(6, mediator.f().size());
        assertSame(mediator.f(), mediator.f());
        assertEquals(mediator.f(), mediator.d().keySet());
        for (Object clazz : mediator.f()) {
            assertSame(clazz, mediator.c(mediator.h((Class) clazz)));
            assertFalse(mediator.k((Class) clazz));
        }
        assertTrue(mediator.m());
        y0_2 columns = (y0_2) mediator.b(EpisodeModel.class, new OsSchemaInfo(mediator.d().values()));
        assertEquals(columns.key("episodeInfoModel"), columns.i);
        assertEquals(columns.key("pro"), columns.q);
    }

    @Test
    public void rejectsUnknownNamesClassesAndOtherThreadsObjects() throws Exception {
        RealmException unknown = assertThrows(RealmException.class, () -> mediator.c("seriesmodel"));
        assertEquals("'seriesmodel' is not part of the schema for this Realm.", unknown.getMessage());
        assertThrows(NullPointerException.class, () -> mediator.c(""));
        assertThrows(RealmException.class, () -> mediator.h(String.class));
        assertThrows(NullPointerException.class, () -> mediator.b(null, null));

        // A one-element array lets the thread's lambda hand its result out, since a lambda may
        // only capture effectively final locals.
        SeriesModel[] fromOtherThread = new SeriesModel[1];
        Thread thread = new Thread(() -> {
            Realm other = Realm.getInstance("other");
            other.beginTransaction();
            fromOtherThread[0] = other.copyToRealm(new SeriesModel());
            other.commitTransaction();
        });
        thread.start();
        // join waits for the other thread to finish. Its happens-before edge makes
        // fromOtherThread[0] set and visible here.
        thread.join();
        Realm realm = Realm.getInstance("this");
        realm.beginTransaction();
        // The object belongs to the other thread's Realm. The zero count that follows expects the
        // failed copy to leave nothing behind.
        assertThrows(IllegalArgumentException.class, () -> realm.copyToRealm(fromOtherThread[0]));
        assertEquals(0, realm.findAll(SeriesModel.class).size());

        // The first element fixes the class: a later element of another class fails its cast,
        // and the rows made before it stay.
        assertThrows(ClassCastException.class, () -> realm.insert(Arrays.asList(new SeriesModel(), new MovieModel())));
        assertEquals(1, realm.findAll(SeriesModel.class).size());
        realm.commitTransaction();
    }
}
