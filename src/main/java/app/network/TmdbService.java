/*
 * Retrofit interface for TMDB, relative to the tmdb_url setting: movie details and credits by
 * movie id, and a person's film credits as raw JSON.
 */
package app.network;

import com.google.gson.JsonObject;

import flix.pro.player.models.CastResponse;
import flix.pro.player.models.MovieInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * TMDB: a movie's details and its cast, and the movies of one cast member.
 */
public interface TmdbService {
    @GET("movie/{id}")
    Call<MovieInfoResponse> getMovieInfo(@Path("id") String movieId);

    @GET("movie/{id}/credits")
    Call<CastResponse> getCredits(@Path("id") String movieId);

    @GET("person/{id}/movie_credits")
    Call<JsonObject> getPersonMovies(@Path("id") String personId);
}
