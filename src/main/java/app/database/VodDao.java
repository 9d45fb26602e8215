/*
 * Declares series and series-category access, mostly keyed by profile id. Most methods return a
 * Single that runs its work on subscription. insertSeriesCategoryIds, getSeriesCategoryList,
 * updateSeriesCategory, getSeriesList and insertSeriesItems return plain values, so they finish
 * their work before returning.
 */
package app.database;

import app.local.CustomLocalSeriesCategory;
import app.local.LocalSeriesCategory;
import app.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.local.SeriesStream2;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface VodDao {

    Single<List<Long>> insertEpisodes(List<SeriesStream2> vodPage);

    Single<List<LocalSeriesCategory>> getLocalSeriesCategories(long profileId);

    Single<List<SeriesStream2>> getAllSeriesStreams(long profileId);

    Single<List<CustomLocalSeriesCategory>> getCustomSeriesCategories(long profileId);

    List<Long> insertSeriesCategoryIds(List<LocalSeriesCategory> categories);

    List<LocalSeriesCategory> getSeriesCategoryList(long profileId);

    Single<List<SeriesStream2>> getFavouriteSeriesStreams(long profileId);

    Single<SeriesStream2> getSeriesEpisode(long profileId, long id);

    /**
     * Profile id comes first here, the reverse of StreamDao.getMovieCategoryWithMovies; both
     * arguments are longs, so a swapped call still compiles.
     */
    Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(long profileId, long categoryId);

    int updateSeriesCategory(LocalSeriesCategory category);

    List<SeriesStream2> getSeriesList(long categoryId);

    List<Long> insertSeriesItems(List<SeriesStream2> seriesStreams);

    Single<Integer> deleteSeries(SeriesStream2 seriesStream);

    Single<List<Long>> insertSeriesCategories(List<LocalSeriesCategory> categories);

    Single<Integer> updateSeriesStream(SeriesStream2 seriesStream);
}
