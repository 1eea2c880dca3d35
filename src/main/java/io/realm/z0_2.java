/*
 * Backs EpisodeModel with a managed row, routing each accessor through a lazily created ProxyState
 * by column name; episodeInfoModel is a link to an EpisodeInfoModel row. For bulk inserts, c walks
 * an iterator and insertOrUpdate writes one row per episode. The linked info object is handed to
 * x0_2.e unless the shared cache already holds a row key for it. Because both classes fill the
 * same cache, an info object shared by several episodes in one batch is written once, and every
 * episode links to that row.
 */
package io.realm;

import flix.pro.player.models.EpisodeInfoModel;
import flix.pro.player.models.EpisodeModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;

/**
 * The managed EpisodeModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class z0_2 extends EpisodeModel implements RealmObjectProxy {
    /**
     * Column names used by the accessors; episodeInfoModel is the only link column, and all other
     * columns hold strings, a boolean or an int.
     */
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("EpisodeModel",
            "stream_id", "episode_num", "title", "container_extension", "episodeInfoModel",
            "seasonId", "season_name", "series_name", "is_watched", "category_name", "url",
            "stream_icon", "pro");

    // Not initialised here: the model's constructor may already have made it through realmGet$proxyState().
    private ProxyState state;

    /**
     * Calls built() on the proxy state, creating that state first if the superclass constructor
     * has not already done so through an accessor.
     */
    public z0_2() {
        realmGet$proxyState().built();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    @Override public String realmGet$stream_id() { return realmGet$proxyState().string("stream_id"); }
    @Override public void realmSet$stream_id(String value) { realmGet$proxyState().set("stream_id", value); }
    @Override public String realmGet$episode_num() { return realmGet$proxyState().string("episode_num"); }
    @Override public void realmSet$episode_num(String value) { realmGet$proxyState().set("episode_num", value); }
    @Override public String realmGet$title() { return realmGet$proxyState().string("title"); }
    @Override public void realmSet$title(String value) { realmGet$proxyState().set("title", value); }
    @Override public String realmGet$container_extension() { return realmGet$proxyState().string("container_extension"); }
    @Override public void realmSet$container_extension(String value) { realmGet$proxyState().set("container_extension", value); }
    /**
     * The getter resolves the link to an EpisodeInfoModel via link(). The setter stores only the
     * object key of the value's row, so a non-null value must already be a managed
     * RealmObjectProxy; otherwise the cast throws ClassCastException. Null clears the link.
     */
    @Override public EpisodeInfoModel realmGet$episodeInfoModel() { return realmGet$proxyState().link(EpisodeInfoModel.class, "episodeInfoModel"); }
    @Override public void realmSet$episodeInfoModel(EpisodeInfoModel value) { realmGet$proxyState().set("episodeInfoModel", value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey()); }
    @Override public String realmGet$seasonId() { return realmGet$proxyState().string("seasonId"); }
    @Override public void realmSet$seasonId(String value) { realmGet$proxyState().set("seasonId", value); }
    @Override public String realmGet$season_name() { return realmGet$proxyState().string("season_name"); }
    @Override public void realmSet$season_name(String value) { realmGet$proxyState().set("season_name", value); }
    @Override public String realmGet$series_name() { return realmGet$proxyState().string("series_name"); }
    @Override public void realmSet$series_name(String value) { realmGet$proxyState().set("series_name", value); }
    /**
     * is_watched is read with bool(), and pro with number(...).intValue().
     */
    @Override public boolean realmGet$is_watched() { return realmGet$proxyState().bool("is_watched"); }
    @Override public void realmSet$is_watched(boolean value) { realmGet$proxyState().set("is_watched", value); }
    @Override public String realmGet$category_name() { return realmGet$proxyState().string("category_name"); }
    @Override public void realmSet$category_name(String value) { realmGet$proxyState().set("category_name", value); }
    @Override public String realmGet$url() { return realmGet$proxyState().string("url"); }
    @Override public void realmSet$url(String value) { realmGet$proxyState().set("url", value); }
    @Override public String realmGet$stream_icon() { return realmGet$proxyState().string("stream_icon"); }
    @Override public void realmSet$stream_icon(String value) { realmGet$proxyState().set("stream_icon", value); }
    @Override public int realmGet$pro() { return realmGet$proxyState().number("pro").intValue(); }
    @Override public void realmSet$pro(int value) { realmGet$proxyState().set("pro", value); }

    /** j: inserts the elements after the first, writing nulls and clearing null links. */
    public static void c(Realm realm, Iterator iterator, Map<RealmModel, Long> cache) {
        // Every remaining element is written by insertOrUpdate, and the same cache map serves the
        // whole batch, including linked EpisodeInfoModel rows.
        ProxyRows.insertRest(iterator, cache, obj -> insertOrUpdate(realm, (EpisodeModel) obj, cache));
    }

    private static long insertOrUpdate(Realm realm, EpisodeModel obj, Map<RealmModel, Long> cache) {
        // An episode for which ProxyRows.owned is true is not inserted again; its existing row key
        // is returned.
        if (ProxyRows.owned(realm, obj)) {
            return ProxyRows.key(obj);
        }
        Table table = realm.schema.b(EpisodeModel.class);
        y0_2 columnInfo = (y0_2) realm.schema.a(EpisodeModel.class);
        long row = OsObject.createRow(table);
        // The episode's key is cached before its link is followed.
        cache.put(obj, row);
        // Every string column passes true for the nulls flag, the same setting x0_2.e uses for the
        // linked row.
        ProxyRows.setString(table.f, columnInfo.e, row, obj.realmGet$stream_id(), true);
        ProxyRows.setString(table.f, columnInfo.f, row, obj.realmGet$episode_num(), true);
        ProxyRows.setString(table.f, columnInfo.g, row, obj.realmGet$title(), true);
        ProxyRows.setString(table.f, columnInfo.h, row, obj.realmGet$container_extension(), true);
        // A cached key for the info object becomes the link target; otherwise x0_2.e inserts it or
        // returns its key. For example, two episodes sharing one info object: the first call
        // inserts it and caches its key, and the second finds that key and links to the same row.
        // A null info object clears the link explicitly rather than leaving it untouched.
        EpisodeInfoModel info = obj.realmGet$episodeInfoModel();
        if (info != null) {
            Long target = cache.get(info);
            Table.nativeSetLink(table.f, columnInfo.i, row, target != null ? target : x0_2.e(realm, info, cache), false);
        } else {
            Table.nativeNullifyLink(table.f, columnInfo.i, row);
        }
        ProxyRows.setString(table.f, columnInfo.j, row, obj.realmGet$seasonId(), true);
        ProxyRows.setString(table.f, columnInfo.k, row, obj.realmGet$season_name(), true);
        ProxyRows.setString(table.f, columnInfo.l, row, obj.realmGet$series_name(), true);
        // is_watched and pro are primitives, so they are written directly without the nulls flag.
        Table.nativeSetBoolean(table.f, columnInfo.m, row, obj.realmGet$is_watched(), false);
        ProxyRows.setString(table.f, columnInfo.n, row, obj.realmGet$category_name(), true);
        ProxyRows.setString(table.f, columnInfo.o, row, obj.realmGet$url(), true);
        ProxyRows.setString(table.f, columnInfo.p, row, obj.realmGet$stream_icon(), true);
        Table.nativeSetLong(table.f, columnInfo.q, row, obj.realmGet$pro(), false);
        return row;
    }
}
