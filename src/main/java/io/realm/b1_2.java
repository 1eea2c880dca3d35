/*
 * Backs MovieModel with a database row. Every realmGet$ and realmSet$ accessor is overridden to
 * pass its property name to this object's single ProxyState. Numeric getters take what number
 * returns and narrow it with intValue or longValue. String and boolean getters return string and
 * bool as they come. The static h names the MovieModel table and lists its properties in the same
 * order the accessors follow.
 */
package io.realm;

import flix.pro.player.models.MovieModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * The managed MovieModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class b1_2 extends MovieModel implements RealmObjectProxy {
    /**
     * Each name passed to ProxyState below appears here spelled the same way, so adding or
     * renaming a property means changing this list and its pair of accessors together.
     */
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("MovieModel",
            "num", "name", "stream_type", "stream_id", "stream_icon", "extension", "type", "rating",
            "category_id", "custom_sid", "added", "backdrop_url", "tmdb_id", "progress", "time",
            "is_locked", "is_favorite", "is_recent", "category_name", "url");

    // Not initialised here: the model's constructor may already have made it through realmGet$proxyState().
    private ProxyState state;

    /**
     * Java runs MovieModel's constructor before this body, so any accessor call it makes already
     * reaches the lazily made state. built() is then called on that same state, as the last step
     * of construction.
     */
    public b1_2() {
        realmGet$proxyState().built();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Made on first use and then kept, so the superclass constructor, the accessors and later
        // callers all share one ProxyState for this object.
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    /**
     * num and progress come back through number and are narrowed with intValue. The setters hand
     * the int to the same set that every property uses.
     */
    @Override public int realmGet$num() { return realmGet$proxyState().number("num").intValue(); }
    @Override public void realmSet$num(int value) { realmGet$proxyState().set("num", value); }
    /**
     * String properties pass through unchanged in both directions, so whatever string returns,
     * null included, is what the caller sees.
     */
    @Override public String realmGet$name() { return realmGet$proxyState().string("name"); }
    @Override public void realmSet$name(String value) { realmGet$proxyState().set("name", value); }
    @Override public String realmGet$stream_type() { return realmGet$proxyState().string("stream_type"); }
    @Override public void realmSet$stream_type(String value) { realmGet$proxyState().set("stream_type", value); }
    @Override public String realmGet$stream_id() { return realmGet$proxyState().string("stream_id"); }
    @Override public void realmSet$stream_id(String value) { realmGet$proxyState().set("stream_id", value); }
    @Override public String realmGet$stream_icon() { return realmGet$proxyState().string("stream_icon"); }
    @Override public void realmSet$stream_icon(String value) { realmGet$proxyState().set("stream_icon", value); }
    @Override public String realmGet$extension() { return realmGet$proxyState().string("extension"); }
    @Override public void realmSet$extension(String value) { realmGet$proxyState().set("extension", value); }
    @Override public String realmGet$type() { return realmGet$proxyState().string("type"); }
    @Override public void realmSet$type(String value) { realmGet$proxyState().set("type", value); }
    @Override public String realmGet$rating() { return realmGet$proxyState().string("rating"); }
    @Override public void realmSet$rating(String value) { realmGet$proxyState().set("rating", value); }
    @Override public String realmGet$category_id() { return realmGet$proxyState().string("category_id"); }
    @Override public void realmSet$category_id(String value) { realmGet$proxyState().set("category_id", value); }
    @Override public String realmGet$custom_sid() { return realmGet$proxyState().string("custom_sid"); }
    @Override public void realmSet$custom_sid(String value) { realmGet$proxyState().set("custom_sid", value); }
    @Override public String realmGet$added() { return realmGet$proxyState().string("added"); }
    @Override public void realmSet$added(String value) { realmGet$proxyState().set("added", value); }
    @Override public String realmGet$backdrop_url() { return realmGet$proxyState().string("backdrop_url"); }
    @Override public void realmSet$backdrop_url(String value) { realmGet$proxyState().set("backdrop_url", value); }
    @Override public String realmGet$tmdb_id() { return realmGet$proxyState().string("tmdb_id"); }
    @Override public void realmSet$tmdb_id(String value) { realmGet$proxyState().set("tmdb_id", value); }
    @Override public int realmGet$progress() { return realmGet$proxyState().number("progress").intValue(); }
    @Override public void realmSet$progress(int value) { realmGet$proxyState().set("progress", value); }
    /**
     * time is the only long property here, so its getter narrows with longValue rather than
     * intValue.
     */
    @Override public long realmGet$time() { return realmGet$proxyState().number("time").longValue(); }
    @Override public void realmSet$time(long value) { realmGet$proxyState().set("time", value); }
    /**
     * The three flags is_locked, is_favorite and is_recent are each read with bool and written
     * with set, keyed by their own names.
     */
    @Override public boolean realmGet$is_locked() { return realmGet$proxyState().bool("is_locked"); }
    @Override public void realmSet$is_locked(boolean value) { realmGet$proxyState().set("is_locked", value); }
    @Override public boolean realmGet$is_favorite() { return realmGet$proxyState().bool("is_favorite"); }
    @Override public void realmSet$is_favorite(boolean value) { realmGet$proxyState().set("is_favorite", value); }
    @Override public boolean realmGet$is_recent() { return realmGet$proxyState().bool("is_recent"); }
    @Override public void realmSet$is_recent(boolean value) { realmGet$proxyState().set("is_recent", value); }
    @Override public String realmGet$category_name() { return realmGet$proxyState().string("category_name"); }
    @Override public void realmSet$category_name(String value) { realmGet$proxyState().set("category_name", value); }
    @Override public String realmGet$url() { return realmGet$proxyState().string("url"); }
    @Override public void realmSet$url(String value) { realmGet$proxyState().set("url", value); }
}
