/*
 * When the reply has no "cast" key, the empty list set here stays in place, so callers can loop
 * over it without a null check.
 */
package flix.pro.player.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * TMDB's credits of a movie; only the cast is read.
 */
public class CastResponse {
    @SerializedName("cast")
    private List<CastModel> cast = new ArrayList<>();

    public List<CastModel> getCast() {
        return cast;
    }
}
