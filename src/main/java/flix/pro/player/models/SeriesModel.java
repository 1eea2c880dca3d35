/*
 * Keeps one series as a Realm row, reached only through realmGet$/realmSet$ so a managed proxy can
 * read and write the database. MovieModel derives its 5-point rating from its rating text when
 * read. This class instead stores rating_5based as its own float column, so the rating text and
 * rating_5based agree only if whoever writes them keeps them in step.
 */
package flix.pro.player.models;

import io.realm.RealmObject;

/**
 * A series from the server's series list, stored in Realm.
 */
public class SeriesModel extends RealmObject {

    private int num;
    private String name;
    private String stream_type;
    /**
     * Series are keyed by series_id, where movies and channels use stream_id.
     */
    private String series_id;
    private String stream_icon;
    private String youtube;
    private String plot;
    /**
     * cast, director and genre are each a single text column, not a list.
     */
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String rating;
    /**
     * Stored rather than computed, so a row where it was never set returns 0 from
     * getRating_5based.
     */
    private float rating_5based;
    private String category_id;
    private String backdrop_url;
    private String last_modified;
    private String tmdb_id;
    /**
     * The flags start as false on an object made with new.
     */
    private boolean is_watched;
    private boolean is_favorite;
    private boolean is_recent;
    private String category_name;
    private String url;

    // The accessors that Realm's build step adds. The managed proxy overrides them to read and
    // write its row.
    public int realmGet$num() { return num; }
    public void realmSet$num(int num) { this.num = num; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String name) { this.name = name; }
    public String realmGet$stream_type() { return stream_type; }
    public void realmSet$stream_type(String stream_type) { this.stream_type = stream_type; }
    public String realmGet$series_id() { return series_id; }
    public void realmSet$series_id(String series_id) { this.series_id = series_id; }
    public String realmGet$stream_icon() { return stream_icon; }
    public void realmSet$stream_icon(String stream_icon) { this.stream_icon = stream_icon; }
    public String realmGet$youtube() { return youtube; }
    public void realmSet$youtube(String youtube) { this.youtube = youtube; }
    public String realmGet$plot() { return plot; }
    public void realmSet$plot(String plot) { this.plot = plot; }
    public String realmGet$cast() { return cast; }
    public void realmSet$cast(String cast) { this.cast = cast; }
    public String realmGet$director() { return director; }
    public void realmSet$director(String director) { this.director = director; }
    public String realmGet$genre() { return genre; }
    public void realmSet$genre(String genre) { this.genre = genre; }
    public String realmGet$releaseDate() { return releaseDate; }
    public void realmSet$releaseDate(String releaseDate) { this.releaseDate = releaseDate; }
    public String realmGet$rating() { return rating; }
    public void realmSet$rating(String rating) { this.rating = rating; }
    public float realmGet$rating_5based() { return rating_5based; }
    public void realmSet$rating_5based(float rating_5based) { this.rating_5based = rating_5based; }
    public String realmGet$category_id() { return category_id; }
    public void realmSet$category_id(String category_id) { this.category_id = category_id; }
    public String realmGet$backdrop_url() { return backdrop_url; }
    public void realmSet$backdrop_url(String backdrop_url) { this.backdrop_url = backdrop_url; }
    public String realmGet$last_modified() { return last_modified; }
    public void realmSet$last_modified(String last_modified) { this.last_modified = last_modified; }
    public String realmGet$tmdb_id() { return tmdb_id; }
    public void realmSet$tmdb_id(String tmdb_id) { this.tmdb_id = tmdb_id; }
    public boolean realmGet$is_watched() { return is_watched; }
    public void realmSet$is_watched(boolean is_watched) { this.is_watched = is_watched; }
    public boolean realmGet$is_favorite() { return is_favorite; }
    public void realmSet$is_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean realmGet$is_recent() { return is_recent; }
    public void realmSet$is_recent(boolean is_recent) { this.is_recent = is_recent; }
    public String realmGet$category_name() { return category_name; }
    public void realmSet$category_name(String category_name) { this.category_name = category_name; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String url) { this.url = url; }

    /**
     * Getters go through realmGet$ so a managed object returns its row's values.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getStream_icon() {
        return realmGet$stream_icon();
    }

    public boolean isIs_favorite() {
        return realmGet$is_favorite();
    }

    public String getSeries_id() {
        return realmGet$series_id();
    }

    /**
     * Returns the stored column as it is; it is not derived from rating.
     */
    public float getRating_5based() {
        return realmGet$rating_5based();
    }
}
