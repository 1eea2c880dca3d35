/*
 * Holds one program as Gson reads it and formats its epoch-second start and stop times for display
 * and playback. Every formatter uses the device's default time zone. The shown times, the day key
 * and the start in the timeshift URL therefore all follow the phone's clock.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One program of a channel's EPG listing, as in the server's "epg_listings".
 */
public class CatchUpEpg implements Serializable {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("start_timestamp")
    private long start_timestamp;

    @SerializedName("stop_timestamp")
    private long stop_timestamp;

    @SerializedName("now_playing")
    private int now_playing;

    @SerializedName("has_archive")
    private int has_archive;

    public String getTitle() {
        return title;
    }

    public String getProgramTitle() {
        return getTitle();
    }

    public String getDescription() {
        return description;
    }

    /**
     * 1 when the server keeps a recording of the program.
     */
    public int getHas_archive() {
        return has_archive;
    }

    public boolean getNow_playing() {
        // Only exactly 1 counts as playing; any other value, or a missing key (0), gives false.
        return now_playing == 1;
    }

    /**
     * The program's start as "HH:mm" in local time.
     */
    public String getStartTime() {
        // Seconds are multiplied by 1000 in long arithmetic, so timestamps past the int range do
        // not overflow.
        return new SimpleDateFormat("HH:mm").format(new Date(start_timestamp * 1000));
    }

    /**
     * "HH:mm title", as the player's program lines show it.
     */
    public String getProgramStartInfo() {
        return getStartTime() + " " + getTitle();
    }

    /**
     * The day of the program's start, "yyyy-MM-dd" in local time.
     */
    public String getDay() {
        // Programs are grouped into days by this string. A program that crosses midnight falls
        // under the day it starts.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(start_timestamp * 1000));
    }

    /**
     * The server's recording of the program: /timeshift/user/pass/minutes/start/stream.ts, the start
     * as "yyyy-MM-dd:HH-mm" in local time.
     */
    public String getUrl(String server, String user, String pass, String streamId) {
        // A slash is added only when it is missing, so a server with or without a trailing slash
        // builds the same URL.
        String base = server.endsWith("/") ? server : server + "/";
        // Whole minutes, rounded down: a program from 20:00:00 to 20:45:30 lasts 2730 s, which
        // gives 45.
        long minutes = (stop_timestamp - start_timestamp) / 60;
        String start = new SimpleDateFormat("yyyy-MM-dd:HH-mm").format(new Date(start_timestamp * 1000));
        return base + "timeshift/" + user + "/" + pass + "/" + minutes + "/" + start + "/" + streamId + ".ts";
    }

    /**
     * The program's end in epoch milliseconds; the server sends it in seconds.
     */
    public long getEndLocalTimeStamp() {
        return stop_timestamp * 1000;
    }
}
