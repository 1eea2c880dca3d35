/*
 * Backs EPGChannel with a database row. Each accessor forwards its property name to this object's
 * ProxyState. Numeric getters narrow number's result, num, cell and channelID with intValue and
 * recent_pos with longValue. The static methods c and d copy objects from an iterator into the
 * EPGChannel table. They hand each remaining element to ProxyRows.insertRest with insert as the
 * per-object step, and the shared cache maps every object it has handled to its row key. The two
 * methods differ only in whether null strings are written.
 */
package io.realm;

import flix.pro.player.models.EPGChannel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;

/**
 * The managed EPGChannel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class v0_2 extends EPGChannel implements RealmObjectProxy {
    /**
     * These twenty-one names match the accessor keys exactly, Id and channelID included, so a
     * property change has to touch both places.
     */
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("EPGChannel",
            "num", "name", "stream_type", "stream_id", "stream_icon", "Id", "added", "category_id",
            "custom_sid", "tv_archive", "direct_source", "tv_archive_duration", "url",
            "category_name", "is_locked", "is_favorite", "is_recent", "recent_pos", "cell",
            "channelID", "selected");

    // Not initialised here: the model's constructor may already have made it through realmGet$proxyState().
    private ProxyState state;

    /**
     * EPGChannel's constructor runs first and reaches the state through the accessors; built()
     * runs afterwards on that same state.
     */
    public v0_2() {
        realmGet$proxyState().built();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Created on first call and kept, so the superclass constructor and all accessors share
        // one ProxyState for this object.
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    /**
     * num, cell and channelID are the int properties and are narrowed with intValue; recent_pos is
     * the one long.
     */
    @Override public int realmGet$num() { return realmGet$proxyState().number("num").intValue(); }
    @Override public void realmSet$num(int value) { realmGet$proxyState().set("num", value); }
    @Override public String realmGet$name() { return realmGet$proxyState().string("name"); }
    @Override public void realmSet$name(String value) { realmGet$proxyState().set("name", value); }
    @Override public String realmGet$stream_type() { return realmGet$proxyState().string("stream_type"); }
    @Override public void realmSet$stream_type(String value) { realmGet$proxyState().set("stream_type", value); }
    @Override public String realmGet$stream_id() { return realmGet$proxyState().string("stream_id"); }
    @Override public void realmSet$stream_id(String value) { realmGet$proxyState().set("stream_id", value); }
    @Override public String realmGet$stream_icon() { return realmGet$proxyState().string("stream_icon"); }
    @Override public void realmSet$stream_icon(String value) { realmGet$proxyState().set("stream_icon", value); }
    @Override public String realmGet$Id() { return realmGet$proxyState().string("Id"); }
    @Override public void realmSet$Id(String value) { realmGet$proxyState().set("Id", value); }
    @Override public String realmGet$added() { return realmGet$proxyState().string("added"); }
    @Override public void realmSet$added(String value) { realmGet$proxyState().set("added", value); }
    @Override public String realmGet$category_id() { return realmGet$proxyState().string("category_id"); }
    @Override public void realmSet$category_id(String value) { realmGet$proxyState().set("category_id", value); }
    @Override public String realmGet$custom_sid() { return realmGet$proxyState().string("custom_sid"); }
    @Override public void realmSet$custom_sid(String value) { realmGet$proxyState().set("custom_sid", value); }
    @Override public String realmGet$tv_archive() { return realmGet$proxyState().string("tv_archive"); }
    @Override public void realmSet$tv_archive(String value) { realmGet$proxyState().set("tv_archive", value); }
    @Override public String realmGet$direct_source() { return realmGet$proxyState().string("direct_source"); }
    @Override public void realmSet$direct_source(String value) { realmGet$proxyState().set("direct_source", value); }
    @Override public String realmGet$tv_archive_duration() { return realmGet$proxyState().string("tv_archive_duration"); }
    @Override public void realmSet$tv_archive_duration(String value) { realmGet$proxyState().set("tv_archive_duration", value); }
    @Override public String realmGet$url() { return realmGet$proxyState().string("url"); }
    @Override public void realmSet$url(String value) { realmGet$proxyState().set("url", value); }
    @Override public String realmGet$category_name() { return realmGet$proxyState().string("category_name"); }
    @Override public void realmSet$category_name(String value) { realmGet$proxyState().set("category_name", value); }
    @Override public boolean realmGet$is_locked() { return realmGet$proxyState().bool("is_locked"); }
    @Override public void realmSet$is_locked(boolean value) { realmGet$proxyState().set("is_locked", value); }
    @Override public boolean realmGet$is_favorite() { return realmGet$proxyState().bool("is_favorite"); }
    @Override public void realmSet$is_favorite(boolean value) { realmGet$proxyState().set("is_favorite", value); }
    @Override public boolean realmGet$is_recent() { return realmGet$proxyState().bool("is_recent"); }
    @Override public void realmSet$is_recent(boolean value) { realmGet$proxyState().set("is_recent", value); }
    @Override public long realmGet$recent_pos() { return realmGet$proxyState().number("recent_pos").longValue(); }
    @Override public void realmSet$recent_pos(long value) { realmGet$proxyState().set("recent_pos", value); }
    @Override public int realmGet$cell() { return realmGet$proxyState().number("cell").intValue(); }
    @Override public void realmSet$cell(int value) { realmGet$proxyState().set("cell", value); }
    @Override public int realmGet$channelID() { return realmGet$proxyState().number("channelID").intValue(); }
    @Override public void realmSet$channelID(int value) { realmGet$proxyState().set("channelID", value); }
    @Override public boolean realmGet$selected() { return realmGet$proxyState().bool("selected"); }
    @Override public void realmSet$selected(boolean value) { realmGet$proxyState().set("selected", value); }

    /** i: inserts the elements after the first, without nulls. */
    public static void c(Realm realm, Iterator iterator, Map<RealmModel, Long> cache) {
        // Passes nulls=false, so a null string property is left unwritten in the new row rather
        // than set to null.
        ProxyRows.insertRest(iterator, cache, obj -> insert(realm, (EPGChannel) obj, cache, false));
    }

    /** j: inserts the elements after the first, writing nulls. */
    public static void d(Realm realm, Iterator iterator, Map<RealmModel, Long> cache) {
        // The same walk with nulls=true, so every null string property is written explicitly as
        // null.
        ProxyRows.insertRest(iterator, cache, obj -> insert(realm, (EPGChannel) obj, cache, true));
    }

    /**
     * Returns the row key for obj. An object already owned by this Realm is not copied, and its
     * existing key comes back. Any other object gets a new row, filled column by column from its
     * getters.
     */
    private static long insert(Realm realm, EPGChannel obj, Map<RealmModel, Long> cache, boolean nulls) {
        // Checked first so that a live, non-frozen proxy from a Realm with this path never gets a
        // second row. Such an object is also not added to the cache here; insertRest records its
        // key.
        if (ProxyRows.owned(realm, obj)) {
            return ProxyRows.key(obj);
        }
        // The table and column info are looked up again on every call, once per object inserted.
        Table table = realm.schema.b(EPGChannel.class);
        u0_2 columnInfo = (u0_2) realm.schema.a(EPGChannel.class);
        long row = OsObject.createRow(table);
        // The new key goes into the cache before any column is written, and insertRest then stores
        // the same key for obj again.
        cache.put(obj, row);
        // num, recent_pos, cell and channelID are all written with nativeSetLong, and the int
        // getters widen to long without loss. Neither these nor the booleans depend on nulls.
        Table.nativeSetLong(table.f, columnInfo.e, row, obj.realmGet$num(), false);
        // All fourteen string properties go through setString, the only place where the nulls flag
        // changes what is written.
        ProxyRows.setString(table.f, columnInfo.f, row, obj.realmGet$name(), nulls);
        ProxyRows.setString(table.f, columnInfo.g, row, obj.realmGet$stream_type(), nulls);
        ProxyRows.setString(table.f, columnInfo.h, row, obj.realmGet$stream_id(), nulls);
        ProxyRows.setString(table.f, columnInfo.i, row, obj.realmGet$stream_icon(), nulls);
        ProxyRows.setString(table.f, columnInfo.j, row, obj.realmGet$Id(), nulls);
        ProxyRows.setString(table.f, columnInfo.k, row, obj.realmGet$added(), nulls);
        ProxyRows.setString(table.f, columnInfo.l, row, obj.realmGet$category_id(), nulls);
        ProxyRows.setString(table.f, columnInfo.m, row, obj.realmGet$custom_sid(), nulls);
        ProxyRows.setString(table.f, columnInfo.n, row, obj.realmGet$tv_archive(), nulls);
        ProxyRows.setString(table.f, columnInfo.o, row, obj.realmGet$direct_source(), nulls);
        ProxyRows.setString(table.f, columnInfo.p, row, obj.realmGet$tv_archive_duration(), nulls);
        ProxyRows.setString(table.f, columnInfo.q, row, obj.realmGet$url(), nulls);
        ProxyRows.setString(table.f, columnInfo.r, row, obj.realmGet$category_name(), nulls);
        // The booleans is_locked, is_favorite, is_recent and selected are written as they are,
        // since a primitive boolean can't be null.
        Table.nativeSetBoolean(table.f, columnInfo.s, row, obj.realmGet$is_locked(), false);
        Table.nativeSetBoolean(table.f, columnInfo.t, row, obj.realmGet$is_favorite(), false);
        Table.nativeSetBoolean(table.f, columnInfo.u, row, obj.realmGet$is_recent(), false);
        Table.nativeSetLong(table.f, columnInfo.v, row, obj.realmGet$recent_pos(), false);
        Table.nativeSetLong(table.f, columnInfo.w, row, obj.realmGet$cell(), false);
        Table.nativeSetLong(table.f, columnInfo.x, row, obj.realmGet$channelID(), false);
        Table.nativeSetBoolean(table.f, columnInfo.y, row, obj.realmGet$selected(), false);
        return row;
    }
}
