/*
 * Keeps one movie as a Realm row whose fields are read and written only through
 * realmGet$/realmSet$, so a managed proxy can point them at the database. The plain getters wrap
 * those accessors for list views. getRating_5based works out a value from the stored rating text
 * each time it is called.
 */
package flix.pro.player.models;

import io.realm.RealmObject;

/**
 * A movie from the server's VOD list, stored in Realm. progress and time keep the watch position.
 */
public class MovieModel extends RealmObject {

    private int num;
    private String name;
    private String stream_type;
    private String stream_id;
    private String stream_icon;
    private String extension;
    private String type;
    /**
     * rating is stored as text, and getRating_5based parses it on every call.
     */
    private String rating;
    private String category_id;
    private String custom_sid;
    private String added;
    private String backdrop_url;
    private String tmdb_id;
    /**
     * progress and time start at 0, which their getters return for a row where they were never
     * set.
     */
    private int progress;
    private long time;
    private boolean is_locked;
    /**
     * The flags are plain booleans and start as false on an object made with new.
     */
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
    public String realmGet$stream_id() { return stream_id; }
    public void realmSet$stream_id(String stream_id) { this.stream_id = stream_id; }
    public String realmGet$stream_icon() { return stream_icon; }
    public void realmSet$stream_icon(String stream_icon) { this.stream_icon = stream_icon; }
    public String realmGet$extension() { return extension; }
    public void realmSet$extension(String extension) { this.extension = extension; }
    public String realmGet$type() { return type; }
    public void realmSet$type(String type) { this.type = type; }
    public String realmGet$rating() { return rating; }
    public void realmSet$rating(String rating) { this.rating = rating; }
    public String realmGet$category_id() { return category_id; }
    public void realmSet$category_id(String category_id) { this.category_id = category_id; }
    public String realmGet$custom_sid() { return custom_sid; }
    public void realmSet$custom_sid(String custom_sid) { this.custom_sid = custom_sid; }
    public String realmGet$added() { return added; }
    public void realmSet$added(String added) { this.added = added; }
    public String realmGet$backdrop_url() { return backdrop_url; }
    public void realmSet$backdrop_url(String backdrop_url) { this.backdrop_url = backdrop_url; }
    public String realmGet$tmdb_id() { return tmdb_id; }
    public void realmSet$tmdb_id(String tmdb_id) { this.tmdb_id = tmdb_id; }
    public int realmGet$progress() { return progress; }
    public void realmSet$progress(int progress) { this.progress = progress; }
    public long realmGet$time() { return time; }
    public void realmSet$time(long time) { this.time = time; }
    public boolean realmGet$is_locked() { return is_locked; }
    public void realmSet$is_locked(boolean is_locked) { this.is_locked = is_locked; }
    public boolean realmGet$is_favorite() { return is_favorite; }
    public void realmSet$is_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean realmGet$is_recent() { return is_recent; }
    public void realmSet$is_recent(boolean is_recent) { this.is_recent = is_recent; }
    public String realmGet$category_name() { return category_name; }
    public void realmSet$category_name(String category_name) { this.category_name = category_name; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String url) { this.url = url; }

    /**
     * Getters read through realmGet$ so that a managed object returns the row's values, not its
     * proxy's unset fields.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getStream_icon() {
        return realmGet$stream_icon();
    }

    /**
     * Returns false for a row whose flag was never set.
     */
    public boolean isIs_favorite() {
        return realmGet$is_favorite();
    }

    public int getProgress() {
        return realmGet$progress();
    }

    public long getTime() {
        return realmGet$time();
    }

    /**
     * The server's rating is out of 10; the lists show it out of 5. There is no column for it.
     */
    public float getRating_5based() {
        // Halves the parsed rating, so a stored "7.4" gives about 3.7.
        return app.utils.LocaleUtil.toFloat(realmGet$rating()) / 2;
    }
}
