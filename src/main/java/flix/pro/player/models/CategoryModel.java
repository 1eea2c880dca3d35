/*
 * Realm-stored category of channels, movies or series, with id and name filled from JSON
 * category_id and category_name and local-only fields for type, item and EPG channel counts, and
 * hidden and custom flags. Every public getter and setter goes through the realmGet$ and realmSet$
 * accessors instead of the fields, so a managed object reads and writes its database row. A new
 * instance starts visible, non-custom, with zero counts and type new.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A category of channels, movies or series, stored in Realm.
 */

public class CategoryModel extends RealmObject implements Serializable {

    private String type;

    /**
     * Starts at 0 and changes only through setItems_size.
     */
    private int items_size;

    private int epg_channels;

    private boolean isHidden;

    private boolean isCustomCategory;

    @SerializedName("category_id")
    private String id;

    @SerializedName("category_name")
    private String name;

    // The accessors that Realm's build step adds. The managed proxy overrides them to read and
    // write its row.
    public String realmGet$id() { return id; }
    public void realmSet$id(String id) { this.id = id; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String name) { this.name = name; }
    public boolean realmGet$isHidden() { return isHidden; }
    public void realmSet$isHidden(boolean isHidden) { this.isHidden = isHidden; }
    public boolean realmGet$isCustomCategory() { return isCustomCategory; }
    public void realmSet$isCustomCategory(boolean isCustomCategory) { this.isCustomCategory = isCustomCategory; }
    public int realmGet$items_size() { return items_size; }
    public void realmSet$items_size(int items_size) { this.items_size = items_size; }
    public int realmGet$epg_channels() { return epg_channels; }
    public void realmSet$epg_channels(int epg_channels) { this.epg_channels = epg_channels; }
    public String realmGet$type() { return type; }
    public void realmSet$type(String type) { this.type = type; }


    /**
     * Defaults go through the setters, so they pass through the accessors like any other write;
     * callers needing another type or counts must set them after construction.
     */
    public CategoryModel() {
        setHidden(false);
        setCustomCategory(false);
        setItems_size(0);
        setEpg_channels(0);
        setType("new");
    }

    public int getEpg_channels() {
        return realmGet$epg_channels();
    }

    public String getId() {
        return realmGet$id();
    }

    public boolean getIsCustomCategory() {
        return realmGet$isCustomCategory();
    }

    public int getItems_size() {
        return realmGet$items_size();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getType() {
        return realmGet$type();
    }

    public boolean isHidden() {
        return realmGet$isHidden();
    }

    public void setCustomCategory(boolean customCategory) {
        realmSet$isCustomCategory(customCategory);
    }

    public void setEpg_channels(int epg_channels) {
        realmSet$epg_channels(epg_channels);
    }

    public void setHidden(boolean hidden) {
        realmSet$isHidden(hidden);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setItems_size(int items_size) {
        realmSet$items_size(items_size);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Leaves out type, epg_channels and the custom flag, and wraps every value in quotes, numbers
     * and booleans included.
     */
    @Override
    public String toString() {
        return "CategoryModel{" +
                "category_id='" + getId() + '\'' +
                ", category_name='" + getName() + '\'' +
                ", items_size='" + getItems_size() + '\'' +
                ", isHidden='" + isHidden() + '\'' +
                '}';
    }
}
