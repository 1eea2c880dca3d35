/*
 * Gson-mapped reply to adding a playlist, carrying the new playlist's id and a status string.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPlaylistResponse implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    public String getPlaylistId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
