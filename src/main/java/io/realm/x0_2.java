/*
 * Backs EpisodeInfoModel with a managed row: every getter and setter goes through one lazily
 * created ProxyState, keyed by the column names listed in h. The static helpers move plain objects
 * into a Realm in two ways. c builds a managed copy with OsObjectBuilder and records it in the
 * caller's cache map. d, e and f write rows directly through insert and record each new row key
 * per source object. z0_2 reads that same key cache when it links an episode to its
 * EpisodeInfoModel.
 */
package io.realm;

import flix.pro.player.models.EpisodeInfoModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The managed EpisodeInfoModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class x0_2 extends EpisodeInfoModel implements RealmObjectProxy {
    /**
     * Schema description of the EpisodeInfoModel table. The nine names are the same strings the
     * accessors pass to ProxyState, so renaming a column means changing it in both places.
     */
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("EpisodeInfoModel",
            "tmdb_id", "bitrate", "duration", "duration_secs", "name", "rating", "releasedate",
            "plot", "movie_image");

    // Not initialised here: the model's constructor may already have made it through realmGet$proxyState().
    private ProxyState state;

    /**
     * Calls built() on the proxy state. Going through realmGet$proxyState() creates the state
     * first if no accessor has done so during the superclass constructor.
     */
    public x0_2() {
        realmGet$proxyState().built();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // The getter and the constructor share this one instance per object, whichever of them
        // runs first.
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    /**
     * Each pair maps one model property to the column of the same name. Strings go through
     * string(); int properties are read with number(...) and turned into an int with intValue().
     */
    @Override public String realmGet$tmdb_id() { return realmGet$proxyState().string("tmdb_id"); }
    @Override public void realmSet$tmdb_id(String value) { realmGet$proxyState().set("tmdb_id", value); }
    @Override public int realmGet$bitrate() { return realmGet$proxyState().number("bitrate").intValue(); }
    @Override public void realmSet$bitrate(int value) { realmGet$proxyState().set("bitrate", value); }
    @Override public String realmGet$duration() { return realmGet$proxyState().string("duration"); }
    @Override public void realmSet$duration(String value) { realmGet$proxyState().set("duration", value); }
    @Override public int realmGet$duration_secs() { return realmGet$proxyState().number("duration_secs").intValue(); }
    @Override public void realmSet$duration_secs(int value) { realmGet$proxyState().set("duration_secs", value); }
    @Override public String realmGet$name() { return realmGet$proxyState().string("name"); }
    @Override public void realmSet$name(String value) { realmGet$proxyState().set("name", value); }
    @Override public String realmGet$rating() { return realmGet$proxyState().string("rating"); }
    @Override public void realmSet$rating(String value) { realmGet$proxyState().set("rating", value); }
    @Override public String realmGet$releasedate() { return realmGet$proxyState().string("releasedate"); }
    @Override public void realmSet$releasedate(String value) { realmGet$proxyState().set("releasedate", value); }
    @Override public String realmGet$plot() { return realmGet$proxyState().string("plot"); }
    @Override public void realmSet$plot(String value) { realmGet$proxyState().set("plot", value); }
    @Override public String realmGet$movie_image() { return realmGet$proxyState().string("movie_image"); }
    @Override public void realmSet$movie_image(String value) { realmGet$proxyState().set("movie_image", value); }

    /** a: copies obj with the mediator's rules, recording the copy in cache. */
    public static EpisodeInfoModel c(Realm realm, w0_2 columnInfo, EpisodeInfoModel obj, Map cache, Set flags) {
        // Only managed, non-frozen objects are checked against the target realm. One from another
        // thread is rejected, and one in the same database file (equal configuration path) is
        // returned as is. Frozen and unmanaged objects fall through to a copy.
        if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) obj).realmGet$proxyState().realm;
            if (otherRealm.thread != realm.thread) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.path.equals(realm.configuration.path)) {
                return obj;
            }
        }
        // A source object already copied with this cache maps to its earlier managed copy, so an
        // object reached twice yields one row.
        EpisodeInfoModel cached = (EpisodeInfoModel) cache.get(obj);
        if (cached != null) {
            return cached;
        }
        // Columns are filled in schema order from columnInfo. The int properties bitrate and
        // duration_secs go through g, all string properties through q.
        OsObjectBuilder builder = new OsObjectBuilder(realm.schema.b(EpisodeInfoModel.class), flags);
        builder.q(columnInfo.e, obj.realmGet$tmdb_id());
        builder.g(columnInfo.f, obj.realmGet$bitrate());
        builder.q(columnInfo.g, obj.realmGet$duration());
        builder.g(columnInfo.h, obj.realmGet$duration_secs());
        builder.q(columnInfo.i, obj.realmGet$name());
        builder.q(columnInfo.j, obj.realmGet$rating());
        builder.q(columnInfo.k, obj.realmGet$releasedate());
        builder.q(columnInfo.l, obj.realmGet$plot());
        builder.q(columnInfo.m, obj.realmGet$movie_image());
        // b is called with the result of builder.x() before the proxy is constructed, and a()
        // right after it. The construction of x0_2 must stay between these two calls.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.b(realm, builder.x(), columnInfo, false);
        x0_2 managedCopy = new x0_2();
        objectContext.a();
        // The cache key is the original source object, and it is stored only after the managed
        // copy exists.
        cache.put(obj, managedCopy);
        return managedCopy;
    }

    /** i: inserts obj, or returns the key of its row if it belongs to realm. */
    public static long d(Realm realm, EpisodeInfoModel obj, Map<RealmModel, Long> cache) {
        return insert(realm, obj, cache, false);
    }

    /** j: as d, writing nulls. */
    public static long e(Realm realm, EpisodeInfoModel obj, Map<RealmModel, Long> cache) {
        return insert(realm, obj, cache, true);
    }

    /** j: inserts the elements after the first. */
    public static void f(Realm realm, Iterator iterator, Map<RealmModel, Long> cache) {
        // Each remaining element goes through e, so nulls is true for all of them. The one cache
        // map is threaded through the whole batch, collecting a row key per inserted object.
        ProxyRows.insertRest(iterator, cache, obj -> e(realm, (EpisodeInfoModel) obj, cache));
    }

    /**
     * Creates one row in the EpisodeInfoModel table, writes every column and returns the new row
     * key. The key enters cache right after the row is created, before any column is written.
     * String columns pass the caller's nulls flag to ProxyRows.setString. The two int columns are
     * written unconditionally with nativeSetLong, since a primitive int has no null.
     */
    private static long insert(Realm realm, EpisodeInfoModel obj, Map<RealmModel, Long> cache, boolean nulls) {
        // An object for which ProxyRows.owned is true gets no new row; its existing key is
        // returned and cache is not touched.
        if (ProxyRows.owned(realm, obj)) {
            return ProxyRows.key(obj);
        }
        Table table = realm.schema.b(EpisodeInfoModel.class);
        w0_2 columnInfo = (w0_2) realm.schema.a(EpisodeInfoModel.class);
        long row = OsObject.createRow(table);
        cache.put(obj, row);
        ProxyRows.setString(table.f, columnInfo.e, row, obj.realmGet$tmdb_id(), nulls);
        Table.nativeSetLong(table.f, columnInfo.f, row, obj.realmGet$bitrate(), false);
        ProxyRows.setString(table.f, columnInfo.g, row, obj.realmGet$duration(), nulls);
        Table.nativeSetLong(table.f, columnInfo.h, row, obj.realmGet$duration_secs(), false);
        ProxyRows.setString(table.f, columnInfo.i, row, obj.realmGet$name(), nulls);
        ProxyRows.setString(table.f, columnInfo.j, row, obj.realmGet$rating(), nulls);
        ProxyRows.setString(table.f, columnInfo.k, row, obj.realmGet$releasedate(), nulls);
        ProxyRows.setString(table.f, columnInfo.l, row, obj.realmGet$plot(), nulls);
        ProxyRows.setString(table.f, columnInfo.m, row, obj.realmGet$movie_image(), nulls);
        return row;
    }
}
