/*
 * Declares the two live TV calls; each returns a Single that emits the panel's whole list once or
 * fails with the request's error.
 */
package source;

import com.on.player.ki.api.xApi.model.live.LiveCategory;
import com.on.player.ki.api.xApi.model.live.LiveStream;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/**
 * Live TV of the IPTV panel: each query map carries username, password and the action
 * (get_live_categories, get_live_streams).
 */
public interface LiveSource {

    Single<List<LiveCategory>> getLiveCategories(Map<String, ? extends Object> queryMap);

    Single<List<LiveStream>> getLiveStreams(Map<String, ? extends Object> queryMap);
}
