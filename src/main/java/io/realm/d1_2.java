/*
 * Stores SeriesModel properties in a database row rather than in plain fields. Each realmGet$ and
 * realmSet$ accessor is overridden to call this object's ProxyState with the property's name.
 * Numeric getters narrow the result of number: num with intValue, rating_5based with floatValue.
 * Strings and booleans come straight from string and bool. The static h gives the SeriesModel
 * table and its twenty-two property names, in the order the accessor pairs below follow.
 */
package io.realm;

import flix.pro.player.models.SeriesModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * The managed SeriesModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class d1_2 extends SeriesModel implements RealmObjectProxy {
    /**
     * The names here and the keys used by the accessors are spelled identically, releaseDate and
     * rating_5based included, so a property change has to touch both places.
     */
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("SeriesModel",
            "num", "name", "stream_type", "series_id", "stream_icon", "youtube", "plot", "cast",
            "director", "genre", "releaseDate", "rating", "rating_5based", "category_id",
            "backdrop_url", "last_modified", "tmdb_id", "is_watched", "is_favorite", "is_recent",
            "category_name", "url");

    // Not initialised here: the model's constructor may already have made it through realmGet$proxyState().
    private ProxyState state;

    /**
     * The superclass constructor finishes first, so any accessor call it makes is served by the
     * state created on demand. built() runs on that state only after that.
     */
    public d1_2() {
        realmGet$proxyState().built();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Created lazily and then reused, so every accessor call on this object, including those
        // from the superclass constructor, goes to the same ProxyState.
        if (state == null) {
            state = new ProxyState();
        }
        return state;
    }

    /**
     * num is the only int property of this type, read back through number and narrowed with
     * intValue.
     */
    @Override public int realmGet$num() { return realmGet$proxyState().number("num").intValue(); }
    @Override public void realmSet$num(int value) { realmGet$proxyState().set("num", value); }
    /**
     * Each string accessor is a direct pass-through keyed by name, so null comes back unchanged if
     * string gives null.
     */
    @Override public String realmGet$name() { return realmGet$proxyState().string("name"); }
    @Override public void realmSet$name(String value) { realmGet$proxyState().set("name", value); }
    @Override public String realmGet$stream_type() { return realmGet$proxyState().string("stream_type"); }
    @Override public void realmSet$stream_type(String value) { realmGet$proxyState().set("stream_type", value); }
    @Override public String realmGet$series_id() { return realmGet$proxyState().string("series_id"); }
    @Override public void realmSet$series_id(String value) { realmGet$proxyState().set("series_id", value); }
    @Override public String realmGet$stream_icon() { return realmGet$proxyState().string("stream_icon"); }
    @Override public void realmSet$stream_icon(String value) { realmGet$proxyState().set("stream_icon", value); }
    @Override public String realmGet$youtube() { return realmGet$proxyState().string("youtube"); }
    @Override public void realmSet$youtube(String value) { realmGet$proxyState().set("youtube", value); }
    @Override public String realmGet$plot() { return realmGet$proxyState().string("plot"); }
    @Override public void realmSet$plot(String value) { realmGet$proxyState().set("plot", value); }
    @Override public String realmGet$cast() { return realmGet$proxyState().string("cast"); }
    @Override public void realmSet$cast(String value) { realmGet$proxyState().set("cast", value); }
    @Override public String realmGet$director() { return realmGet$proxyState().string("director"); }
    @Override public void realmSet$director(String value) { realmGet$proxyState().set("director", value); }
    @Override public String realmGet$genre() { return realmGet$proxyState().string("genre"); }
    @Override public void realmSet$genre(String value) { realmGet$proxyState().set("genre", value); }
    @Override public String realmGet$releaseDate() { return realmGet$proxyState().string("releaseDate"); }
    @Override public void realmSet$releaseDate(String value) { realmGet$proxyState().set("releaseDate", value); }
    @Override public String realmGet$rating() { return realmGet$proxyState().string("rating"); }
    @Override public void realmSet$rating(String value) { realmGet$proxyState().set("rating", value); }
    /**
     * rating_5based is the only float property. Its getter narrows number's result with
     * floatValue, and its setter passes the float to set like any other value.
     */
    @Override public float realmGet$rating_5based() { return realmGet$proxyState().number("rating_5based").floatValue(); }
    @Override public void realmSet$rating_5based(float value) { realmGet$proxyState().set("rating_5based", value); }
    @Override public String realmGet$category_id() { return realmGet$proxyState().string("category_id"); }
    @Override public void realmSet$category_id(String value) { realmGet$proxyState().set("category_id", value); }
    @Override public String realmGet$backdrop_url() { return realmGet$proxyState().string("backdrop_url"); }
    @Override public void realmSet$backdrop_url(String value) { realmGet$proxyState().set("backdrop_url", value); }
    @Override public String realmGet$last_modified() { return realmGet$proxyState().string("last_modified"); }
    @Override public void realmSet$last_modified(String value) { realmGet$proxyState().set("last_modified", value); }
    @Override public String realmGet$tmdb_id() { return realmGet$proxyState().string("tmdb_id"); }
    @Override public void realmSet$tmdb_id(String value) { realmGet$proxyState().set("tmdb_id", value); }
    /**
     * is_watched, is_favorite and is_recent are the boolean properties; each is read with bool and
     * written with set under its own name.
     */
    @Override public boolean realmGet$is_watched() { return realmGet$proxyState().bool("is_watched"); }
    @Override public void realmSet$is_watched(boolean value) { realmGet$proxyState().set("is_watched", value); }
    @Override public boolean realmGet$is_favorite() { return realmGet$proxyState().bool("is_favorite"); }
    @Override public void realmSet$is_favorite(boolean value) { realmGet$proxyState().set("is_favorite", value); }
    @Override public boolean realmGet$is_recent() { return realmGet$proxyState().bool("is_recent"); }
    @Override public void realmSet$is_recent(boolean value) { realmGet$proxyState().set("is_recent", value); }
    @Override public String realmGet$category_name() { return realmGet$proxyState().string("category_name"); }
    @Override public void realmSet$category_name(String value) { realmGet$proxyState().set("category_name", value); }
    @Override public String realmGet$url() { return realmGet$proxyState().string("url"); }
    @Override public void realmSet$url(String value) { realmGet$proxyState().set("url", value); }
}
