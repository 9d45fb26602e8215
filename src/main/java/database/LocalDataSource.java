/*
 * Forwards each call unchanged to one DAO of the database it holds: live calls go to liveDao,
 * movie calls to movieDao, series calls to seriesDao, profile calls to profileDao. The DAO is
 * fetched from the database on every call; the database caches each DAO, so only the first fetch
 * builds one. No result is cached, converted or retried here, so errors, empty lists and row
 * counts come straight from the DAO.
 */
package database;

import android.content.Context;

import app.local.LocalLiveCategory;
import app.local.LocalLiveStream;
import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalMovieCategoryWithLocalMovies;
import app.local.LocalSeriesCategory;
import app.local.LocalSeriesCategoryWithLocalSeriesStreams;
import app.local.Profile;
import app.local.SeriesStream2;

import com.on.player.ki.fr.room.OneStoreRoomDatabase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The local data source of AppRepository (its field database): the writes and the blocking reads
 * of the app's Room database, handed to the DAO of each kind (profiles, live, movies, series).
 * Methods returning Single or Completable do their work on subscription; the others do it at once
 * on the calling thread.
 */
public final class LocalDataSource {
    public final Context context;
    /**
     * db is null when the defaults constructor runs without bit 1 set. Every method below then
     * fails with a NullPointerException, so that constructor needs the bit set.
     */
    public final OneStoreRoomDatabase db;

    public LocalDataSource(Context context, OneStoreRoomDatabase db) {
        this.context = context;
        this.db = db;
    }

    // Default-argument constructor: bit 1 takes the app's shared database for this context
    public LocalDataSource(Context context, int defaults) {
        // For example, defaults 1 or 3 gets the shared instance from getInstance(context), while 0
        // or 2 leaves db null.
        this(context, (defaults & 1) != 0 ? OneStoreRoomDatabase.Companion.getInstance(context) : null);
    }

    /**
     * Emits the new profile's row id once subscribed.
     */
    public Single<Long> insertProfile(Profile profile) {
        return db.profileDao().insertProfile(profile);
    }

    /**
     * The update and delete below emit the number of profile rows they changed; 0 means no stored
     * profile matched.
     */
    public Single<Integer> updateProfile(Profile profile) {
        return db.profileDao().updateProfile(profile);
    }

    public Single<Integer> deleteProfile(Profile profile) {
        return db.profileDao().deleteProfile(profile);
    }

    public Single<List<Long>> insertLiveCategories(List<LocalLiveCategory> categories) {
        return db.liveDao().insertLiveCategories(categories);
    }

    /**
     * Completes without a value; the number of rows changed is not reported.
     */
    public Completable saveLiveCategory(LocalLiveCategory localLiveCategory) {
        return db.liveDao().saveLiveCategory(localLiveCategory);
    }

    public Single<List<Long>> insertLiveStreams(List<LocalLiveStream> liveStreams) {
        return db.liveDao().insertLiveStreams(liveStreams);
    }

    public Single<Integer> updateLiveStream(LocalLiveStream liveStream) {
        return db.liveDao().updateLiveStream(liveStream);
    }

    public Single<List<Long>> insertCategories(List<LocalMovieCategory> categories) {
        return db.movieDao().insertCategories(categories);
    }

    /**
     * Blocking: returns only after the DAO has run its work on the calling thread, as do all the
     * List- and int-returning methods here.
     */
    public List<Long> getCategoryIds(List<LocalMovieCategory> categories) {
        return db.movieDao().getCategoryIds(categories);
    }

    public int updateCategory(LocalMovieCategory movieCategory) {
        return db.movieDao().updateCategory(movieCategory);
    }

    public List<LocalMovieCategory> getCategories(long profileId) {
        return db.movieDao().getCategories(profileId);
    }

    public Single<List<Long>> insertMovies(List<LocalMovie> movies) {
        return db.movieDao().insertMovies(movies);
    }

    public List<Long> getStreamIds(List<LocalMovie> movies) {
        return db.movieDao().getStreamIds(movies);
    }

    public Single<Integer> updateMovie(LocalMovie movie) {
        return db.movieDao().updateMovie(movie);
    }

    public List<LocalMovie> getMovieList(long categoryId) {
        return db.movieDao().getMovieList(categoryId);
    }

    /**
     * The arguments come category first, then profile, which is the opposite order from
     * getSeriesCategoryWithStreams below.
     */
    public Single<LocalMovieCategoryWithLocalMovies> getMovieCategoryWithMovies(long categoryId, long profileId) {
        return db.movieDao().getMovieCategoryWithMovies(categoryId, profileId);
    }

    public Single<List<Long>> insertSeriesCategories(List<LocalSeriesCategory> categories) {
        return db.seriesDao().insertSeriesCategories(categories);
    }

    public List<Long> insertSeriesCategoryIds(List<LocalSeriesCategory> categories) {
        return db.seriesDao().insertSeriesCategoryIds(categories);
    }

    public int updateSeriesCategory(LocalSeriesCategory seriesCategory) {
        return db.seriesDao().updateSeriesCategory(seriesCategory);
    }

    public List<LocalSeriesCategory> getSeriesCategoryList(long profileId) {
        return db.seriesDao().getSeriesCategoryList(profileId);
    }

    /**
     * Profile first, then category, unlike getMovieCategoryWithMovies above.
     */
    public Single<LocalSeriesCategoryWithLocalSeriesStreams> getSeriesCategoryWithStreams(long profileId, long categoryId) {
        return db.seriesDao().getSeriesCategoryWithStreams(profileId, categoryId);
    }

    public Single<List<Long>> insertEpisodes(List<SeriesStream2> series) {
        return db.seriesDao().insertEpisodes(series);
    }

    /**
     * Takes the same list type as insertEpisodes, but writes at once on the calling thread instead
     * of on subscription.
     */
    public List<Long> insertSeriesItems(List<SeriesStream2> series) {
        return db.seriesDao().insertSeriesItems(series);
    }

    public Single<Integer> updateSeriesStream(SeriesStream2 seriesStream) {
        return db.seriesDao().updateSeriesStream(seriesStream);
    }

    public Single<Integer> deleteSeries(SeriesStream2 seriesStream) {
        return db.seriesDao().deleteSeries(seriesStream);
    }

    public List<SeriesStream2> getSeriesList(long categoryId) {
        return db.seriesDao().getSeriesList(categoryId);
    }
}
