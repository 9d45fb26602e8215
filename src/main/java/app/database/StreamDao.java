/*
 * Declares movie and movie-category access, mostly scoped by profile id. Most methods return a
 * Single that does its work when subscribed. updateCategory, getCategoryIds, getStreamIds,
 * getCategories and getMovieList return plain values instead, so the call itself performs the work
 * before returning.
 */
package app.database;

import app.local.CustomLocalMoviesCategory;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalMovieCategoryWithLocalMovies;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface StreamDao {

    Single<Integer> updateMovie(LocalMovie movie);

    Single<List<Long>> insertMovies(List<LocalMovie> movies);

    Single<List<LocalMovieCategory>> getMovieCategories(long profileId);

    Single<LocalMovie> getStreamByIdAndCategory(long profileId, long identifier);

    int updateCategory(LocalMovieCategory category);

    List<Long> getCategoryIds(List<LocalMovieCategory> categories);

    Single<List<Long>> insertCategories(List<LocalMovieCategory> categories);

    Single<List<CustomLocalMoviesCategory>> getCustomMoviesCategories(long profileId);

    List<Long> getStreamIds(List<LocalMovie> streams);

    Single<List<LocalMovie>> getMovies(long profileId);

    List<LocalMovieCategory> getCategories(long profileId);

    List<LocalMovie> getMovieList(
            long categoryId
    );

    /**
     * Category id comes first and profile id second here; both are longs, so swapping them still
     * compiles.
     */
    Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long categoryId, long profileId);

    Single<List<LocalMovie>> getFavoriteMovies(long profileId);

    Single<List<LocalMovie>> getRecentMovies(long profileId);

}
