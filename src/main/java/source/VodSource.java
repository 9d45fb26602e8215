/*
 * Declares the three movie calls as Singles. Category and stream requests emit whole lists, and
 * the info request emits one VodVideoInfo for the vod_id in its map.
 */
package source;

import com.on.player.ki.api.xApi.model.vod.VodCategory;
import com.on.player.ki.api.xApi.model.vod.VodStream;
import com.on.player.ki.api.xApi.model.vod.VodVideoInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/**
 * Movies of the IPTV panel: each query map carries username, password and the action
 * (get_vod_categories, get_vod_streams, get_vod_info with vod_id).
 */
public interface VodSource {

    Single<List<VodCategory>> getVodCategories(Map<String, ? extends Object> queryMap);

    Single<List<VodStream>> getVodStreams(Map<String, ? extends Object> queryMap);

    /**
     * One result per call, for the single vod_id the map carries.
     */
    Single<VodVideoInfo> getVodVideoInfo(Map<String, ? extends Object> queryMap);
}
