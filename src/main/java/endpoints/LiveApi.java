/*
 * Retrofit interface for the panel's live TV calls. Both methods hit the same player_api.php path
 * and differ only by the action in the query map, and each returns one RxJava Single of the parsed
 * list.
 */
package endpoints;

import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Live TV of the IPTV panel. Each query map carries username, password and the action
 * (get_live_categories, get_live_streams); every entry becomes one query parameter.
 */
public interface LiveApi {

    @GET("player_api.php")
    Single<List<LiveCategory>> getLiveCategories(@QueryMap Map<String, Object> queryMap);

    @GET("player_api.php")
    Single<List<LiveStream>> getLiveStreams(@QueryMap Map<String, Object> queryMap);
}
