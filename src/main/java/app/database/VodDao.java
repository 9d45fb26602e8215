package app.database;

import app.local.CustomLocalSeriesCategory;
import app.local.LocalSeriesCategory;
import app.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.local.SeriesStream2;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Data access for series streams and their categories. Single-returning methods deliver through
 * RxJava, while the plain-returning ones hand their result back directly on the calling thread.
 */
public interface VodDao {

    Single<List<Long>> insertEpisodes(List<SeriesStream2> vodPage);

    Single<List<LocalSeriesCategory>> getVodItemsFlow(long profileId);

    Single<List<SeriesStream2>> getSeriesByCategory(long profileId);

    Single<List<CustomLocalSeriesCategory>> getVodItemsWithVods(long profileId);

    List<Long> insertVods(List<LocalSeriesCategory> series);

    List<LocalSeriesCategory> getVodItems(long profileId);

    Single<List<SeriesStream2>> getMoviesByCategory(long profileId);

    Single<SeriesStream2> getSeriesEpisode(long categoryId, long profileId);

    Single<LocalSeriesCategoryWithLocalSeriesStreams> getEpgEvents(long series, long eventId);

    int updateSeries(LocalSeriesCategory series);

    List<SeriesStream2> getMovieList(long profileId);

    List<Long> insertSeriesItems(List<SeriesStream2> seriesStreams);

    Single<Integer> deleteSeries(SeriesStream2 seriesStream);

    Single<List<Long>> insertMovies(List<LocalSeriesCategory> movies);
}
