/*
 * Checks that the movie's rating is also given on a five-star scale and that poster and backdrop
 * paths come back with an image URL prefix.
 */
package flix.pro.player.models;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class CastMovieModelTest {

    @Test
    public void ratingIsHalvedForFiveStarsAndImagesGetThePrefix() {
        CastMovieModel movie = new Gson().fromJson(
                "{\"vote_average\":7.4,\"poster_path\":\"/p.jpg\",\"backdrop_path\":\"/b.jpg\"}", CastMovieModel.class);
        assertEquals(7.4f, movie.getRating(), 0.0001f);
        // 7.4 on a ten-point scale halves to 3.7, and the float delta absorbs rounding.
        assertEquals(3.7f, movie.getRating_5based(), 0.0001f);
        assertEquals("https://image.tmdb.org/t/p/w300/p.jpg", movie.getPoster_path());
        assertEquals("https://image.tmdb.org/t/p/w300/b.jpg", movie.get_Backdrop_path());
    }
}
