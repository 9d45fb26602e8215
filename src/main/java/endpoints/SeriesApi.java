/*
 * Retrofit interface for the panel's series calls. All three methods share the player_api.php
 * path, so the action entry in the query map alone decides which answer comes back and which type
 * it is parsed into.
 */
package endpoints;

import com.on.player.ki.api.xApi.model.serie.SeriesCategory;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;
import com.on.player.ki.api.xApi.model.serie.SeriesStream;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Series of the IPTV panel. Each query map carries username, password and the action
 * (get_series_categories, get_series, get_series_info with series_id).
 */
public interface SeriesApi {

    @GET("player_api.php")
    Single<List<SeriesCategory>> getSeriesCategories(@QueryMap Map<String, Object> queryMap);

    @GET("player_api.php")
    Single<List<SeriesStream>> getSeriesStreams(@QueryMap Map<String, Object> queryMap);

    /**
     * get_series_info answers one object rather than a list, so this Single holds a single
     * SeriesInfo.
     */
    @GET("player_api.php")
    Single<SeriesInfo> getSeriesInfo(@QueryMap Map<String, Object> queryMap);
}
