package app.database;

import app.local.CustomLocalMoviesCategory;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalMovieCategoryWithLocalMovies;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Data access for movie streams and their categories. Methods returning Single deliver their
 * result through RxJava; the others hand their result back directly on the calling thread.
 */
public interface StreamDao {

    Single<Integer> countStreamItems(LocalMovie localStream);

    Single<List<Long>> getStreamRowIds(List<LocalMovie> streams);

    Single<List<LocalMovieCategory>> getCategoryItems(long profileId);

    Single<LocalMovie> getStreamByIdAndCategory(long streamId, long categoryId);

    int updateCategory(LocalMovieCategory category);

    List<Long> getCategoryIds(List<LocalMovieCategory> categories);

    Single<List<Long>> insertCategories(List<LocalMovieCategory> categories);

    Single<List<CustomLocalMoviesCategory>> getCategoriesWithStreams(long profileId);

    List<Long> getStreamIds(List<LocalMovie> streams);

    Single<List<LocalMovie>> getStreamsPage(long profileId);

    List<LocalMovieCategory> getCategories(long profileId);

    List<LocalMovie> getStreamsByCategory(
            long categoryId
    );

    Single<LocalMovieCategoryWithLocalMovies> getStreamDetails(long profileId, long available_channels);

    Single<List<LocalMovie>> getFavoriteStreams(long profileId);

    Single<List<LocalMovie>> getRecentStreams(long profileId);

}
