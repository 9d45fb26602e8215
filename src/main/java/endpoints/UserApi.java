/*
 * Retrofit call for the account details; the Single emits once with the parsed UserFullInfo or
 * fails with the request's error.
 */
package endpoints;

import com.on.player.ki.api.xApi.model.user.UserFullInfo;

import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The account of the IPTV panel: player_api.php with username and password and no action.
 */
public interface UserApi {

    @GET("player_api.php")
    Single<UserFullInfo> getUserInfo(@QueryMap Map<String, Object> queryMap);
}
