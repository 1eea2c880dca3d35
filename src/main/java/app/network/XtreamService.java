/*
 * Retrofit interface for one Xtream server. Every call goes to player_api.php with the username
 * and password as query parameters, and the action parameter chooses the data. login sends no
 * action and returns the account as raw JSON. The category call takes the action as an argument,
 * while the stream, series, series-info and EPG calls fix it in the path.
 */
package app.network;

import com.google.gson.JsonObject;

import flix.pro.player.models.CatchUpEpgResponse;
import flix.pro.player.models.CategoryModel;
import flix.pro.player.models.EPGChannel;
import flix.pro.player.models.MovieModel;
import flix.pro.player.models.SeriesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * An Xtream-style IPTV server's player_api.php.
 */
public interface XtreamService {
    /** The account on the server: user_info (auth, exp_date) and server_info. */
    @GET("player_api.php")
    Call<JsonObject> login(@Query("username") String username, @Query("password") String password);

    /** action is get_live_categories, get_vod_categories or get_series_categories. */
    @GET("player_api.php")
    Call<List<CategoryModel>> getCategories(@Query("username") String username, @Query("password") String password,
                                            @Query("action") String action);

    /**
     * The channel list, read as EPGChannel rows.
     */
    @GET("player_api.php?action=get_live_streams")
    Call<List<EPGChannel>> getLiveStreams(@Query("username") String username, @Query("password") String password);

    /**
     * Every movie on the server, read as MovieModel rows with their category ids.
     */
    @GET("player_api.php?action=get_vod_streams")
    Call<List<MovieModel>> getVodStreams(@Query("username") String username, @Query("password") String password);

    /**
     * Every series, read as SeriesModel rows; episodes come only from getSeriesInfo.
     */
    @GET("player_api.php?action=get_series")
    Call<List<SeriesModel>> getSeries(@Query("username") String username, @Query("password") String password);

    /** info and episodes (season number to its episodes) of one series. */
    @GET("player_api.php?action=get_series_info")
    Call<JsonObject> getSeriesInfo(@Query("username") String username, @Query("password") String password,
                                   @Query("series_id") String seriesId);

    @GET("player_api.php?action=get_short_epg")
    Call<CatchUpEpgResponse> getShortEpg(@Query("username") String username, @Query("password") String password,
                                         @Query("stream_id") String streamId);

    /**
     * Both EPG calls share CatchUpEpgResponse and differ only in their action: the short EPG or
     * the full data table of one stream.
     */
    @GET("player_api.php?action=get_simple_data_table")
    Call<CatchUpEpgResponse> getEpg(@Query("username") String username, @Query("password") String password,
                                    @Query("stream_id") String streamId);
}
