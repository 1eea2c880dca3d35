/*
 * Gson fills these fields by their JSON names; there are no setters. A key the reply lacks leaves
 * its field null. Being Serializable, an instance can be passed in an Intent or a Bundle.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cast member of a movie, as in TMDB's credits "cast".
 */
public class CastModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("profile_path")
    private String profile_path;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_path() {
        return profile_path;
    }
}
