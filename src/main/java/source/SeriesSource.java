/*
 * Declares the three series calls as Singles. The first two emit a whole list once, and
 * getSeriesInfo emits a single SeriesInfo for the one series its map names.
 */
package source;

import com.on.player.ki.api.xApi.model.serie.SeriesCategory;
import com.on.player.ki.api.xApi.model.serie.SeriesInfo;
import com.on.player.ki.api.xApi.model.serie.SeriesStream;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

/**
 * Series of the IPTV panel: each query map carries username, password and the action
 * (get_series_categories, get_series, get_series_info with series_id).
 */
public interface SeriesSource {

    Single<List<SeriesCategory>> getSeriesCategories(Map<String, ? extends Object> queryMap);

    Single<List<SeriesStream>> getSeriesStreams(Map<String, ? extends Object> queryMap);

    /**
     * Returns one object rather than a list, because the map asks about one series_id.
     */
    Single<SeriesInfo> getSeriesInfo(Map<String, ? extends Object> queryMap);
}
