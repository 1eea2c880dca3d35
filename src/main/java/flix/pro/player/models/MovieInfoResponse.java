/*
 * Gson fills these fields from the movie reply by their JSON names. getGenres flattens the nested
 * genre objects into one display string. Genre is a static nested class, so Gson can build it
 * without an outer instance.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * TMDB's details of a movie.
 */
public class MovieInfoResponse {
    @SerializedName("title")
    private String title;

    @SerializedName("overview")
    private String overview;

    @SerializedName("release_date")
    private String release_date;

    /**
     * runtime is an int, so a missing or null value leaves it at 0.
     */
    @SerializedName("runtime")
    private int runtime;

    /**
     * vote_average is read as text; Gson accepts a JSON number here and stores its string form.
     */
    @SerializedName("vote_average")
    private String vote_average;

    @SerializedName("genres")
    private List<Genre> genres = new ArrayList<>();

    public static class Genre {
        @SerializedName("name")
        private String name;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getRelease_date() {
        return release_date;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getVote_average() {
        return vote_average;
    }

    /**
     * The genre names joined with ", ".
     */
    public String getGenres() {
        // No genres give an empty string; Action and Drama give "Action, Drama".
        StringBuilder names = new StringBuilder();
        for (Genre genre : genres) {
            if (names.length() > 0) {
                names.append(", ");
            }
            // A genre without a name appends the text "null".
            names.append(genre.name);
        }
        return names.toString();
    }
}
