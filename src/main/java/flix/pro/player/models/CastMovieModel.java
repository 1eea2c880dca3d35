/*
 * Gson-mapped movie credit for a cast member. The image getters put a fixed TMDB image base at
 * 300-pixel width in front of the stored relative path. The rating getters turn the vote average
 * string into a float on a ten-point or five-point scale.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.utils.LocaleUtil;

/**
 * Information about a movie of a cast member.
 */
public class CastMovieModel implements Serializable {
    @SerializedName("backdrop_path")
    private String backdrop_path;

    @SerializedName("poster_path")
    private String poster_path;

    @SerializedName("overview")
    private String overview;

    @SerializedName("adult")
    private boolean adult;

    @SerializedName("release_date")
    private String release_date;

    @SerializedName("title")
    private String title;

    @SerializedName("original_title")
    private String original_title;

    @SerializedName("vote_average")
    private String vote_average;

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public String getPoster_path() {
        // No separator is added, so poster_path must start with a slash, as TMDB relative paths
        // do.
        return  "https://image.tmdb.org/t/p/w300" + poster_path;
    }

    public float getRating() {
        // vote_average is kept as a string and converted on each call rather than parsed once.
        return LocaleUtil.toFloat(vote_average);
    }

    public float getRating_5based() {
        // Halves the ten-point average, so 7.4 becomes 3.7.
        return getRating()/2;
    }

    public boolean get_Adult() {
        return adult;
    }

    public String get_Backdrop_path() {
        return "https://image.tmdb.org/t/p/w300" + backdrop_path;
    }

    public String get_Original_title() {
        return original_title;
    }

    public String get_Overview() {
        return overview;
    }

    public String get_Release_date() {
        return release_date;
    }

    public String get_Title() {
        return title;
    }

    
}
