package io.realm;

import flix.pro.player.models.SeriesModel;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.y_2;

/**
 * The managed SeriesModel that Realm's build step generates: its accessors read and
 * write the row through ProxyState.
 */
public class d1_2 extends SeriesModel implements y_2 {
    public static final OsObjectSchemaInfo h = new OsObjectSchemaInfo("SeriesModel",
            "num", "name", "stream_type", "series_id", "stream_icon", "youtube", "plot", "cast",
            "director", "genre", "releaseDate", "rating", "rating_5based", "category_id",
            "backdrop_url", "last_modified", "tmdb_id", "is_watched", "is_favorite", "is_recent",
            "category_name", "url");

    // Not initialised here: the model's constructor may already have made it through a().
    private ProxyState state;

    public d1_2() {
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
    @Override public String realmGet$series_id() { return a().string("series_id"); }
    @Override public void realmSet$series_id(String value) { a().set("series_id", value); }
    @Override public String realmGet$stream_icon() { return a().string("stream_icon"); }
    @Override public void realmSet$stream_icon(String value) { a().set("stream_icon", value); }
    @Override public String realmGet$youtube() { return a().string("youtube"); }
    @Override public void realmSet$youtube(String value) { a().set("youtube", value); }
    @Override public String realmGet$plot() { return a().string("plot"); }
    @Override public void realmSet$plot(String value) { a().set("plot", value); }
    @Override public String realmGet$cast() { return a().string("cast"); }
    @Override public void realmSet$cast(String value) { a().set("cast", value); }
    @Override public String realmGet$director() { return a().string("director"); }
    @Override public void realmSet$director(String value) { a().set("director", value); }
    @Override public String realmGet$genre() { return a().string("genre"); }
    @Override public void realmSet$genre(String value) { a().set("genre", value); }
    @Override public String realmGet$releaseDate() { return a().string("releaseDate"); }
    @Override public void realmSet$releaseDate(String value) { a().set("releaseDate", value); }
    @Override public String realmGet$rating() { return a().string("rating"); }
    @Override public void realmSet$rating(String value) { a().set("rating", value); }
    @Override public float realmGet$rating_5based() { return a().number("rating_5based").floatValue(); }
    @Override public void realmSet$rating_5based(float value) { a().set("rating_5based", value); }
    @Override public String realmGet$category_id() { return a().string("category_id"); }
    @Override public void realmSet$category_id(String value) { a().set("category_id", value); }
    @Override public String realmGet$backdrop_url() { return a().string("backdrop_url"); }
    @Override public void realmSet$backdrop_url(String value) { a().set("backdrop_url", value); }
    @Override public String realmGet$last_modified() { return a().string("last_modified"); }
    @Override public void realmSet$last_modified(String value) { a().set("last_modified", value); }
    @Override public String realmGet$tmdb_id() { return a().string("tmdb_id"); }
    @Override public void realmSet$tmdb_id(String value) { a().set("tmdb_id", value); }
    @Override public boolean realmGet$is_watched() { return a().bool("is_watched"); }
    @Override public void realmSet$is_watched(boolean value) { a().set("is_watched", value); }
    @Override public boolean realmGet$is_favorite() { return a().bool("is_favorite"); }
    @Override public void realmSet$is_favorite(boolean value) { a().set("is_favorite", value); }
    @Override public boolean realmGet$is_recent() { return a().bool("is_recent"); }
    @Override public void realmSet$is_recent(boolean value) { a().set("is_recent", value); }
    @Override public String realmGet$category_name() { return a().string("category_name"); }
    @Override public void realmSet$category_name(String value) { a().set("category_name", value); }
    @Override public String realmGet$url() { return a().string("url"); }
    @Override public void realmSet$url(String value) { a().set("url", value); }
}
