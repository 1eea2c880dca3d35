package io.realm;

import flix.pro.player.models.EPGChannel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.y_2;

import java.util.Iterator;
import java.util.Map;

/**
 * The managed EPGChannel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class v0_2 extends EPGChannel implements y_2 {
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("EPGChannel",
            "num", "name", "stream_type", "stream_id", "stream_icon", "Id", "added", "category_id",
            "custom_sid", "tv_archive", "direct_source", "tv_archive_duration", "url",
            "category_name", "is_locked", "is_favorite", "is_recent", "recent_pos", "cell",
            "channelID", "selected");

    // Not initialised here: the model's constructor may already have made it through a().
    private ProxyState state;

    public v0_2() {
        a().built();
    }

    @Override
    public ProxyState a() {
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    @Override public int realmGet$num() { return a().number("num").intValue(); }
    @Override public void realmSet$num(int value) { a().set("num", value); }
    @Override public String realmGet$name() { return a().string("name"); }
    @Override public void realmSet$name(String value) { a().set("name", value); }
    @Override public String realmGet$stream_type() { return a().string("stream_type"); }
    @Override public void realmSet$stream_type(String value) { a().set("stream_type", value); }
    @Override public String realmGet$stream_id() { return a().string("stream_id"); }
    @Override public void realmSet$stream_id(String value) { a().set("stream_id", value); }
    @Override public String realmGet$stream_icon() { return a().string("stream_icon"); }
    @Override public void realmSet$stream_icon(String value) { a().set("stream_icon", value); }
    @Override public String realmGet$Id() { return a().string("Id"); }
    @Override public void realmSet$Id(String value) { a().set("Id", value); }
    @Override public String realmGet$added() { return a().string("added"); }
    @Override public void realmSet$added(String value) { a().set("added", value); }
    @Override public String realmGet$category_id() { return a().string("category_id"); }
    @Override public void realmSet$category_id(String value) { a().set("category_id", value); }
    @Override public String realmGet$custom_sid() { return a().string("custom_sid"); }
    @Override public void realmSet$custom_sid(String value) { a().set("custom_sid", value); }
    @Override public String realmGet$tv_archive() { return a().string("tv_archive"); }
    @Override public void realmSet$tv_archive(String value) { a().set("tv_archive", value); }
    @Override public String realmGet$direct_source() { return a().string("direct_source"); }
    @Override public void realmSet$direct_source(String value) { a().set("direct_source", value); }
    @Override public String realmGet$tv_archive_duration() { return a().string("tv_archive_duration"); }
    @Override public void realmSet$tv_archive_duration(String value) { a().set("tv_archive_duration", value); }
    @Override public String realmGet$url() { return a().string("url"); }
    @Override public void realmSet$url(String value) { a().set("url", value); }
    @Override public String realmGet$category_name() { return a().string("category_name"); }
    @Override public void realmSet$category_name(String value) { a().set("category_name", value); }
    @Override public boolean realmGet$is_locked() { return a().bool("is_locked"); }
    @Override public void realmSet$is_locked(boolean value) { a().set("is_locked", value); }
    @Override public boolean realmGet$is_favorite() { return a().bool("is_favorite"); }
    @Override public void realmSet$is_favorite(boolean value) { a().set("is_favorite", value); }
    @Override public boolean realmGet$is_recent() { return a().bool("is_recent"); }
    @Override public void realmSet$is_recent(boolean value) { a().set("is_recent", value); }
    @Override public long realmGet$recent_pos() { return a().number("recent_pos").longValue(); }
    @Override public void realmSet$recent_pos(long value) { a().set("recent_pos", value); }
    @Override public int realmGet$cell() { return a().number("cell").intValue(); }
    @Override public void realmSet$cell(int value) { a().set("cell", value); }
    @Override public int realmGet$channelID() { return a().number("channelID").intValue(); }
    @Override public void realmSet$channelID(int value) { a().set("channelID", value); }
    @Override public boolean realmGet$selected() { return a().bool("selected"); }
    @Override public void realmSet$selected(boolean value) { a().set("selected", value); }

    /** i: inserts the elements after the first, without nulls. */
    public static void c(w_2 realm, Iterator iterator, Map<k0_2, Long> cache) {
        ProxyRows.insertRest(iterator, cache, obj -> insert(realm, (EPGChannel) obj, cache, false));
    }

    /** j: inserts the elements after the first, writing nulls. */
    public static void d(w_2 realm, Iterator iterator, Map<k0_2, Long> cache) {
        ProxyRows.insertRest(iterator, cache, obj -> insert(realm, (EPGChannel) obj, cache, true));
    }

    private static long insert(w_2 realm, EPGChannel obj, Map<k0_2, Long> cache, boolean nulls) {
        if (ProxyRows.owned(realm, obj)) {
            return ProxyRows.key(obj);
        }
        Table table = realm.p.b(EPGChannel.class);
        u0_2 columnInfo = (u0_2) realm.p.a(EPGChannel.class);
        long row = OsObject.createRow(table);
        cache.put(obj, row);
        Table.nativeSetLong(table.f, columnInfo.e, row, obj.realmGet$num(), false);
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
