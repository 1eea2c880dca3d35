package io.realm;

import flix.pro.player.models.EpisodeInfoModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.y_2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The managed EpisodeInfoModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class x0_2 extends EpisodeInfoModel implements y_2 {
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("EpisodeInfoModel",
            "tmdb_id", "bitrate", "duration", "duration_secs", "name", "rating", "releasedate",
            "plot", "movie_image");

    // Not initialised here: the model's constructor may already have made it through a().
    private ProxyState state;

    public x0_2() {
        a().built();
    }

    @Override
    public ProxyState a() {
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    @Override public String realmGet$tmdb_id() { return a().string("tmdb_id"); }
    @Override public void realmSet$tmdb_id(String value) { a().set("tmdb_id", value); }
    @Override public int realmGet$bitrate() { return a().number("bitrate").intValue(); }
    @Override public void realmSet$bitrate(int value) { a().set("bitrate", value); }
    @Override public String realmGet$duration() { return a().string("duration"); }
    @Override public void realmSet$duration(String value) { a().set("duration", value); }
    @Override public int realmGet$duration_secs() { return a().number("duration_secs").intValue(); }
    @Override public void realmSet$duration_secs(int value) { a().set("duration_secs", value); }
    @Override public String realmGet$name() { return a().string("name"); }
    @Override public void realmSet$name(String value) { a().set("name", value); }
    @Override public String realmGet$rating() { return a().string("rating"); }
    @Override public void realmSet$rating(String value) { a().set("rating", value); }
    @Override public String realmGet$releasedate() { return a().string("releasedate"); }
    @Override public void realmSet$releasedate(String value) { a().set("releasedate", value); }
    @Override public String realmGet$plot() { return a().string("plot"); }
    @Override public void realmSet$plot(String value) { a().set("plot", value); }
    @Override public String realmGet$movie_image() { return a().string("movie_image"); }
    @Override public void realmSet$movie_image(String value) { a().set("movie_image", value); }

    /** a: copies obj with the mediator's rules, recording the copy in cache. */
    public static EpisodeInfoModel c(w_2 realm, w0_2 columnInfo, EpisodeInfoModel obj, Map cache, Set flags) {
        if (obj instanceof y_2 && !m0_2.isFrozen(obj) && ((y_2) obj).a().f != null) {
            e_2 otherRealm = ((y_2) obj).a().f;
            if (otherRealm.g != realm.g) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.h.c.equals(realm.h.c)) {
                return obj;
            }
        }
        EpisodeInfoModel cached = (EpisodeInfoModel) cache.get(obj);
        if (cached != null) {
            return cached;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.p.b(EpisodeInfoModel.class), flags);
        builder.q(columnInfo.e, obj.realmGet$tmdb_id());
        builder.g(columnInfo.f, obj.realmGet$bitrate());
        builder.q(columnInfo.g, obj.realmGet$duration());
        builder.g(columnInfo.h, obj.realmGet$duration_secs());
        builder.q(columnInfo.i, obj.realmGet$name());
        builder.q(columnInfo.j, obj.realmGet$rating());
        builder.q(columnInfo.k, obj.realmGet$releasedate());
        builder.q(columnInfo.l, obj.realmGet$plot());
        builder.q(columnInfo.m, obj.realmGet$movie_image());
        c_2 objectContext = e_2.o.get();
        objectContext.b(realm, builder.x(), columnInfo, false);
        x0_2 managedCopy = new x0_2();
        objectContext.a();
        cache.put(obj, managedCopy);
        return managedCopy;
    }

    /** i: inserts obj, or returns the key of its row if it belongs to realm. */
    public static long d(w_2 realm, EpisodeInfoModel obj, Map<k0_2, Long> cache) {
        return insert(realm, obj, cache, false);
    }

    /** j: as d, writing nulls. */
    public static long e(w_2 realm, EpisodeInfoModel obj, Map<k0_2, Long> cache) {
        return insert(realm, obj, cache, true);
    }

    /** j: inserts the elements after the first. */
    public static void f(w_2 realm, Iterator iterator, Map<k0_2, Long> cache) {
        ProxyRows.insertRest(iterator, cache, obj -> e(realm, (EpisodeInfoModel) obj, cache));
    }

    private static long insert(w_2 realm, EpisodeInfoModel obj, Map<k0_2, Long> cache, boolean nulls) {
        if (ProxyRows.owned(realm, obj)) {
            return ProxyRows.key(obj);
        }
        Table table = realm.p.b(EpisodeInfoModel.class);
        w0_2 columnInfo = (w0_2) realm.p.a(EpisodeInfoModel.class);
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
