package io.realm;

import flix.pro.player.models.MovieModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.y_2;

/**
 * The managed MovieModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class b1_2 extends MovieModel implements y_2 {
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("MovieModel",
            "num", "name", "stream_type", "stream_id", "stream_icon", "extension", "type", "rating",
            "category_id", "custom_sid", "added", "backdrop_url", "tmdb_id", "progress", "time",
            "is_locked", "is_favorite", "is_recent", "category_name", "url");

    // Not initialised here: the model's constructor may already have made it through a().
    private ProxyState state;

    public b1_2() {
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
    @Override public String realmGet$extension() { return a().string("extension"); }
    @Override public void realmSet$extension(String value) { a().set("extension", value); }
    @Override public String realmGet$type() { return a().string("type"); }
    @Override public void realmSet$type(String value) { a().set("type", value); }
    @Override public String realmGet$rating() { return a().string("rating"); }
    @Override public void realmSet$rating(String value) { a().set("rating", value); }
    @Override public String realmGet$category_id() { return a().string("category_id"); }
    @Override public void realmSet$category_id(String value) { a().set("category_id", value); }
    @Override public String realmGet$custom_sid() { return a().string("custom_sid"); }
    @Override public void realmSet$custom_sid(String value) { a().set("custom_sid", value); }
    @Override public String realmGet$added() { return a().string("added"); }
    @Override public void realmSet$added(String value) { a().set("added", value); }
    @Override public String realmGet$backdrop_url() { return a().string("backdrop_url"); }
    @Override public void realmSet$backdrop_url(String value) { a().set("backdrop_url", value); }
    @Override public String realmGet$tmdb_id() { return a().string("tmdb_id"); }
    @Override public void realmSet$tmdb_id(String value) { a().set("tmdb_id", value); }
    @Override public int realmGet$progress() { return a().number("progress").intValue(); }
    @Override public void realmSet$progress(int value) { a().set("progress", value); }
    @Override public long realmGet$time() { return a().number("time").longValue(); }
    @Override public void realmSet$time(long value) { a().set("time", value); }
    @Override public boolean realmGet$is_locked() { return a().bool("is_locked"); }
    @Override public void realmSet$is_locked(boolean value) { a().set("is_locked", value); }
    @Override public boolean realmGet$is_favorite() { return a().bool("is_favorite"); }
    @Override public void realmSet$is_favorite(boolean value) { a().set("is_favorite", value); }
    @Override public boolean realmGet$is_recent() { return a().bool("is_recent"); }
    @Override public void realmSet$is_recent(boolean value) { a().set("is_recent", value); }
    @Override public String realmGet$category_name() { return a().string("category_name"); }
    @Override public void realmSet$category_name(String value) { a().set("category_name", value); }
    @Override public String realmGet$url() { return a().string("url"); }
    @Override public void realmSet$url(String value) { a().set("url", value); }
}
