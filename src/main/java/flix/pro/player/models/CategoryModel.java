package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A category of channels, movies or series, stored in Realm.
 */

public class CategoryModel extends RealmObject implements Serializable {

    private String type;

    private int items_size;

    private int epg_channels;

    private boolean isHidden;

    private boolean isCustomCategory;

    @SerializedName("category_id")
    private String id;

    @SerializedName("category_name")
    private String name;


    /**
     * Realm needs this no-argument constructor. New categories start visible, non-custom, empty,
     * with no EPG channels, and with type "new".
     */
    public CategoryModel() {
        setHidden(false);
        setCustomCategory(false);
        setItems_size(0);
        setEpg_channels(0);
        setType("new");
    }

    public int getEpg_channels() {
        return epg_channels;
    }

    public String getId() {
        return id;
    }

    public boolean getIsCustomCategory() {
        return isCustomCategory;
    }

    public int getItems_size() {
        return items_size;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setCustomCategory(boolean customCategory) {
        isCustomCategory = customCategory;
    }

    public void setEpg_channels(int epg_channels) {
        this.epg_channels = epg_channels;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems_size(int items_size) {
        this.items_size = items_size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Omits type and epg_channels. items_size and isHidden are shown in quotes like the strings.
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
