/*
 * Retrofit interface for the panel's movie calls, all on player_api.php. The action in the query
 * map selects the answer, and each Single emits one parsed result or the request's error.
 */
package endpoints;

import com.on.player.ki.api.xApi.model.vod.VodCategory;
import com.on.player.ki.api.xApi.model.vod.VodStream;
import com.on.player.ki.api.xApi.model.vod.VodVideoInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Movies of the IPTV panel. Each query map carries username, password and the action
 * (get_vod_categories, get_vod_streams, get_vod_info with vod_id).
 */
public interface VodApi {

    @GET("player_api.php")
    Single<List<VodCategory>> getVodCategories(@QueryMap Map<String, Object> queryMap);

    @GET("player_api.php")
    Single<List<VodStream>> getVodStreams(@QueryMap Map<String, Object> queryMap);

    /**
     * get_vod_info answers one object for the given vod_id, so this Single holds a VodVideoInfo
     * rather than a list.
     */
    @GET("player_api.php")
    Single<VodVideoInfo> getVodInfo(@QueryMap Map<String, Object> queryMap);
}
