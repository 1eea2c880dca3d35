package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One program of a channel's EPG listing, as in the server's "epg_listings".
 */
public class CatchUpEpg implements Serializable {
    @SerializedName("stop_timestamp")
    private long stop_timestamp;

    /**
     * The program's end in epoch milliseconds; the server sends it in seconds.
     */
    public long getEndLocalTimeStamp() {
        return stop_timestamp * 1000;
    }
}
