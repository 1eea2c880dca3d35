/*
 * Keeps a live channel as a Realm row. Every field is a column, and each realmGet$/realmSet$ pair
 * is the way to reach it. Writes on a managed object need an open Realm write transaction.
 */
package flix.pro.player.models;

import io.realm.RealmObject;

/**
 * A live channel, stored in Realm.
 */
public class EPGChannel extends RealmObject {

    private int num;
    private String name;
    private String stream_type;
    private String stream_id;
    private String stream_icon;
    /**
     * Id, with a capital letter, is a string column separate from the int channelID. getId reads
     * this one.
     */
    private String Id;
    private String added;
    private String category_id;
    private String custom_sid;
    private String tv_archive;
    private String direct_source;
    private String tv_archive_duration;
    private String url;
    private String category_name;
    /**
     * Boolean columns start as false and the numeric ones as 0 on an object made with new.
     */
    private boolean is_locked;
    private boolean is_favorite;
    private boolean is_recent;
    private long recent_pos;
    private int cell;
    /**
     * channelID has no getter of its own; only realmGet$channelID reads it.
     */
    private int channelID;
    private boolean selected;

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
    public String realmGet$Id() { return Id; }
    public void realmSet$Id(String Id) { this.Id = Id; }
    public String realmGet$added() { return added; }
    public void realmSet$added(String added) { this.added = added; }
    public String realmGet$category_id() { return category_id; }
    public void realmSet$category_id(String category_id) { this.category_id = category_id; }
    public String realmGet$custom_sid() { return custom_sid; }
    public void realmSet$custom_sid(String custom_sid) { this.custom_sid = custom_sid; }
    public String realmGet$tv_archive() { return tv_archive; }
    public void realmSet$tv_archive(String tv_archive) { this.tv_archive = tv_archive; }
    public String realmGet$direct_source() { return direct_source; }
    public void realmSet$direct_source(String direct_source) { this.direct_source = direct_source; }
    public String realmGet$tv_archive_duration() { return tv_archive_duration; }
    public void realmSet$tv_archive_duration(String tv_archive_duration) { this.tv_archive_duration = tv_archive_duration; }
    public String realmGet$url() { return url; }
    public void realmSet$url(String url) { this.url = url; }
    public String realmGet$category_name() { return category_name; }
    public void realmSet$category_name(String category_name) { this.category_name = category_name; }
    public boolean realmGet$is_locked() { return is_locked; }
    public void realmSet$is_locked(boolean is_locked) { this.is_locked = is_locked; }
    public boolean realmGet$is_favorite() { return is_favorite; }
    public void realmSet$is_favorite(boolean is_favorite) { this.is_favorite = is_favorite; }
    public boolean realmGet$is_recent() { return is_recent; }
    public void realmSet$is_recent(boolean is_recent) { this.is_recent = is_recent; }
    public long realmGet$recent_pos() { return recent_pos; }
    public void realmSet$recent_pos(long recent_pos) { this.recent_pos = recent_pos; }
    public int realmGet$cell() { return cell; }
    public void realmSet$cell(int cell) { this.cell = cell; }
    public int realmGet$channelID() { return channelID; }
    public void realmSet$channelID(int channelID) { this.channelID = channelID; }
    public boolean realmGet$selected() { return selected; }
    public void realmSet$selected(boolean selected) { this.selected = selected; }

    /**
     * Getters call realmGet$ rather than reading the field, so a managed proxy's overrides are
     * used and the value comes from the row, not from the proxy's unset Java field.
     */
    public String getName() {
        return realmGet$name();
    }

    public String getStream_id() {
        return realmGet$stream_id();
    }

    public String getStream_icon() {
        return realmGet$stream_icon();
    }

    /**
     * num is an int, so a channel whose number was never set reads 0.
     */
    public int getNum() {
        return realmGet$num();
    }

    public String getId() {
        return realmGet$Id();
    }

    /**
     * Reads through the accessor, so a managed object reflects a favourite flag changed in a
     * transaction elsewhere.
     */
    public boolean is_favorite() {
        return realmGet$is_favorite();
    }
}
