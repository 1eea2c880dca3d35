/*
 * Retrofit interface for the account backend: one GET with a query for the device's account and
 * two form-encoded POSTs that change a playlist, all answered as ApiResponse.
 */
package app.network;

import flix.pro.player.models.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The account backend: this device's account (playlists, expiry, paid flag, contacts), and
 * editing and deleting its playlists. The device is known by its MAC address.
 */
public interface BackendService {
    @GET("device_info")
    Call<ApiResponse> getDeviceInfo(@Query("mac_address") String macAddress);

    @FormUrlEncoded
    @POST("edit_playlist")
    Call<ApiResponse> editPlaylist(@Field("mac_address") String macAddress, @Field("playlist_id") String playlistId,
                                   @Field("playlist_name") String name, @Field("url") String url,
                                   @Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("delete_playlist")
    Call<ApiResponse> deletePlaylist(@Field("mac_address") String macAddress, @Field("playlist_id") String playlistId);
}
