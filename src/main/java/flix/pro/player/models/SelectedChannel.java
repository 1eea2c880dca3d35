/*
 * Captures a channel's identifying strings once, in the constructor. There are no setters, so
 * choosing another channel means making a new object. Being Serializable lets it be written out as
 * bytes or passed between screens.
 */
package flix.pro.player.models;

import java.io.Serializable;

/**
 * The catch-up channel chosen last, kept in the preferences.
 */
public class SelectedChannel implements Serializable {
    private String stream_id;
    private String stream_icon;
    private String name;
    /**
     * num is a String here, while EPGChannel keeps num as an int.
     */
    private String num;
    private String epg_channel_id;
    private String id;

    /**
     * Every value is stored as given, so any argument passed as null is returned as null by its
     * getter.
     */
    public SelectedChannel(String stream_id, String stream_icon, String name, String num, String epg_channel_id, String id) {
        this.stream_id = stream_id;
        this.stream_icon = stream_icon;
        this.name = name;
        this.num = num;
        this.epg_channel_id = epg_channel_id;
        this.id = id;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getId() {
        return id;
    }
}
