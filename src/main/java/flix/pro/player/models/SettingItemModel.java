/*
 * Key and title are final and fixed in the constructor, while value alone can change later, so one
 * row object is kept and updated.
 */
package flix.pro.player.models;

import java.io.Serializable;

/**
 * One row of the settings list: the preference it changes, its title and its current value.
 */
public class SettingItemModel implements Serializable {
    private final String key;
    private final String title;
    private String value;

    public SettingItemModel(String key, String title, String value) {
        this.key = key;
        this.title = title;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Replaces the shown value in place; the key that identifies the preference and the title stay
     * as constructed.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
