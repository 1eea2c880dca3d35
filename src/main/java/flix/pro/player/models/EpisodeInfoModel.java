/*
 * Keeps an episode's details as a Realm row with no getters of its own. Callers use the realmGet$
 * and realmSet$ accessors, which a managed proxy overrides to reach the database. It is held as a
 * link from EpisodeModel, and Realm does not cascade deletes, so deleting an episode row leaves
 * this row in place unless it is deleted as well.
 */
package flix.pro.player.models;

import io.realm.RealmObject;

/**
 * The details of an episode, stored in Realm and linked from EpisodeModel.
 */
public class EpisodeInfoModel extends RealmObject {

    private String tmdb_id;
    private int bitrate;
    /**
     * Two duration columns are kept: duration as text and duration_secs as a count of seconds.
     * Nothing in this class keeps them in step.
     */
    private String duration;
    private int duration_secs;
    private String name;
    /**
     * rating and releasedate are text columns, so any parsing or ordering by them is left to the
     * reader.
     */
    private String rating;
    private String releasedate;
    private String plot;
    private String movie_image;

    // The accessors that Realm's build step adds. The managed proxy overrides them to read and
    // write its row.
    public String realmGet$tmdb_id() { return tmdb_id; }
    public void realmSet$tmdb_id(String tmdb_id) { this.tmdb_id = tmdb_id; }
    public int realmGet$bitrate() { return bitrate; }
    public void realmSet$bitrate(int bitrate) { this.bitrate = bitrate; }
    public String realmGet$duration() { return duration; }
    public void realmSet$duration(String duration) { this.duration = duration; }
    public int realmGet$duration_secs() { return duration_secs; }
    public void realmSet$duration_secs(int duration_secs) { this.duration_secs = duration_secs; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String name) { this.name = name; }
    public String realmGet$rating() { return rating; }
    public void realmSet$rating(String rating) { this.rating = rating; }
    public String realmGet$releasedate() { return releasedate; }
    public void realmSet$releasedate(String releasedate) { this.releasedate = releasedate; }
    public String realmGet$plot() { return plot; }
    public void realmSet$plot(String plot) { this.plot = plot; }
    public String realmGet$movie_image() { return movie_image; }
    public void realmSet$movie_image(String movie_image) { this.movie_image = movie_image; }
}
