/*
 * Keeps one episode as a Realm row. episodeInfoModel is a link to an EpisodeInfoModel row. Reading
 * it from a managed object returns another managed object. Setting an unmanaged object on a
 * managed episode stores that object in the Realm as well. Only getTitle has a plain getter; other
 * columns are reached through realmGet$/realmSet$.
 */
package flix.pro.player.models;

import io.realm.RealmObject;

/**
 * An episode of a series, stored in Realm. episodeInfoModel links its details.
 */
public class EpisodeModel extends RealmObject {

    private String stream_id;
    private String episode_num;
    private String title;
    private String container_extension;
    /**
     * Null until details are linked, so callers reading through it must check for null first.
     */
    private EpisodeInfoModel episodeInfoModel;
    /**
     * seasonId, season_name and series_name are plain string columns on each episode row, not
     * links to other objects.
     */
    private String seasonId;
    private String season_name;
    private String series_name;
    /**
     * is_watched starts as false on a new object and changes only through realmSet$is_watched.
     */
    private boolean is_watched;
    private String category_name;
    private String url;
    private String stream_icon;
    private int pro;

    // The accessors that Realm's build step adds. The managed proxy overrides them to read and
    // write its row.
    public String realmGet$stream_id() { return stream_id; }
    public void realmSet$stream_id(String stream_id) { this.stream_id = stream_id; }
    public String realmGet$episode_num() { return episode_num; }
    public void realmSet$episode_num(String episode_num) { this.episode_num = episode_num; }
    public String realmGet$title() { return title; }
    public void realmSet$title(String title) { this.title = title; }
    public String realmGet$container_extension() { return container_extension; }
    public void realmSet$container_extension(String container_extension) { this.container_extension = container_extension; }
    /**
     * On a managed object this returns the linked row, or null when no link was set.
     */
    public EpisodeInfoModel realmGet$episodeInfoModel() { return episodeInfoModel; }
    public void realmSet$episodeInfoModel(EpisodeInfoModel episodeInfoModel) { this.episodeInfoModel = episodeInfoModel; }
    public String realmGet$seasonId() { return seasonId; }
    public void realmSet$seasonId(String seasonId) { this.seasonId = seasonId; }
    public String realmGet$season_name() { return season_name; }
    public void realmSet$season_name(String season_name) { this.season_name = season_name; }
    public String realmGet$series_name() { return series_name; }
    public void realmSet$series_name(String series_name) { this.series_name = series_name; }
    public boolean realmGet$is_watched() { return is_watched; }
    public void realmSet$is_watched(boolean is_watched) { this.is_watched = is_watched; }
    public String realmGet$category_name() { return category_name; }
    public void realmSet$category_name(String category_name) { this.category_name = category_name; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String url) { this.url = url; }
    public String realmGet$stream_icon() { return stream_icon; }
    public void realmSet$stream_icon(String stream_icon) { this.stream_icon = stream_icon; }
    public int realmGet$pro() { return pro; }
    public void realmSet$pro(int pro) { this.pro = pro; }

    /**
     * Goes through the accessor so that a managed object returns the stored title rather than the
     * proxy's unset field.
     */
    public String getTitle() {
        return realmGet$title();
    }
}
