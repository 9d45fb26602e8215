/*
 * Defines the Rx Action that merges one fresh panel list into the stored rows of the current
 * profile. run() reads the profile id, groups the list by category id with
 * MoviesCategoriesMapper.groupByCategory, and hands the map to the movie or series path. Each path
 * walks the stored categories and indexes that category's stored rows by panel id. It then builds
 * a fresh row for every panel stream, rewrites stored rows whose compared fields differ, and
 * inserts the unknown ones in one batch per category. Every update waits with blockingGet, so
 * run() lasts as long as all its DAO writes together.
 */
package repository;

import com.on.player.ki.api.xApi.model.serie.SeriesStream;
import com.on.player.ki.api.xApi.model.vod.VodStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalSeriesCategory;
import app.local.SeriesStream2;
import app.repository.AppRepository;

import io.reactivex.rxjava3.functions.Action;

/**
 * Brings the stored streams of the current profile up to date with a fresh list from the panel:
 * kind 0 for movies (VodStream), kind 1 for series (SeriesStream). For each stored category, a
 * stream not stored yet is inserted, and a stored one whose name, picture, rating or other panel
 * text changed is updated in place, keeping the user's favourite and watch state. Streams of
 * categories that are not stored are skipped, and stored rows the panel no longer lists stay.
 * It runs the DAO calls on the calling thread, one category at a time.
 */
public final class UpdateStreamsAction implements Action {
    /**
     * Only 0 selects the movie path; any other value, not just 1, falls to the default branch and
     * is treated as series.
     */
    public final int kind;
    public final AppRepository repository;
    /**
     * Elements must be VodStream when kind is 0 and SeriesStream otherwise, because the update
     * loops cast each element and a wrong type throws ClassCastException.
     */
    public final List<?> streams;

    public UpdateStreamsAction(AppRepository repository, List<?> streams, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.streams = streams;
    }

    @Override
    public void run() {
        long profileId = this.repository.getProfileId();
        // The map is keyed by the panel's category id, and the loops below look it up with each
        // stored category's categoryId.
        Map<Integer, List<Object>> byCategory = MoviesCategoriesMapper.groupByCategory(this.streams);
        switch (this.kind) {
            case 0:
                updateMovies(profileId, byCategory);
                return;
            default:
                updateSeries(profileId, byCategory);
                return;
        }
    }

    private void updateMovies(long profileId, Map<Integer, List<Object>> byCategory) {
        // Taken once, so every movie built in this run gets the same time from toLocalMovie.
        long now = System.currentTimeMillis();
        for (LocalMovieCategory category : this.repository.getCategories(profileId)) {
            List<Object> matching = byCategory.get(category.categoryId);
            // A stored category with no streams in this list is skipped. A panel category with no
            // stored row is never visited, and nothing is deleted in either case.
            if (matching == null) {
                continue;
            }
            // Keyed by streamId; if two stored rows share one, the later in the list replaces the
            // earlier in the map and only that one can be updated.
            Map<Long, LocalMovie> stored = new HashMap<>();
            for (LocalMovie movie : this.repository.getMovieList(category.identifier)) {
                stored.put(movie.streamId, movie);
            }
            ArrayList<LocalMovie> added = new ArrayList<>();
            for (Object element : matching) {
                VodStream stream = (VodStream) element;
                // The fresh row is built for every stream but, for a stored one, serves only for
                // comparison. Only the five fields below are copied over, so every other stored
                // field, including the one filled from now, keeps its stored value.
                LocalMovie fresh = MoviesCategoriesMapper.toLocalMovie(stream, category.identifier, profileId, now);
                LocalMovie movie = stored.get(stream.getStreamId());
                if (movie == null) {
                    added.add(fresh);
                } else if (!Objects.equals(movie.name, fresh.name)
                        || !Objects.equals(movie.streamIcon, fresh.streamIcon)
                        || !Objects.equals(movie.rating, fresh.rating)
                        || !Objects.equals(movie.rating5Based, fresh.rating5Based)
                        || !Objects.equals(movie.containerExtension, fresh.containerExtension)) {
                    // Reached when at least one field differs. Objects.equals counts two nulls as
                    // equal, so a field that is null on both sides does not trigger a write.
                    movie.name = fresh.name;
                    movie.streamIcon = fresh.streamIcon;
                    movie.rating = fresh.rating;
                    movie.rating5Based = fresh.rating5Based;
                    movie.containerExtension = fresh.containerExtension;
                    // Each changed movie is written and waited for before the next stream is
                    // looked at; 30 changed movies in a category mean 30 sequential writes.
                    this.repository.updateMovie(movie).blockingGet();
                }
            }
            // New movies are inserted together once the category's loop ends; an empty list skips
            // the call.
            if (!added.isEmpty()) {
                // getStreamIds inserts the rows and returns their new ids.
                this.repository.getStreamIds(added);
            }
        }
    }

    private void updateSeries(long profileId, Map<Integer, List<Object>> byCategory) {
        for (LocalSeriesCategory category : this.repository.getSeriesCategoryList(profileId)) {
            List<Object> matching = byCategory.get(category.categoryId);
            if (matching == null) {
                continue;
            }
            // Series rows are matched on serverId against the panel's getSeriesId, not on a local
            // key.
            Map<Integer, SeriesStream2> stored = new HashMap<>();
            for (SeriesStream2 series : this.repository.getSeriesList(category.identifier)) {
                stored.put(series.serverId, series);
            }
            ArrayList<SeriesStream2> added = new ArrayList<>();
            for (Object element : matching) {
                SeriesStream stream = (SeriesStream) element;
                // Unlike the movie path, no timestamp is passed when building the fresh series
                // row.
                SeriesStream2 fresh = MoviesCategoriesMapper.toSeriesStream(stream, category.identifier, profileId);
                SeriesStream2 series = stored.get(stream.getSeriesId());
                if (series == null) {
                    added.add(fresh);
                } else if (!Objects.equals(series.name, fresh.name)
                        || !Objects.equals(series.cover, fresh.cover)
                        || !Objects.equals(series.detail, fresh.detail)
                        || !Objects.equals(series.rating, fresh.rating)
                        || !Objects.equals(series.added, fresh.added)) {
                    series.name = fresh.name;
                    series.cover = fresh.cover;
                    series.detail = fresh.detail;
                    series.rating = fresh.rating;
                    series.added = fresh.added;
                    // Same rule as for movies: only the five compared fields are copied, and the
                    // write is awaited before moving on.
                    this.repository.updateSeriesStream(series).blockingGet();
                }
            }
            if (!added.isEmpty()) {
                // The return value is not used; the batch holds only series with no stored match
                // in this category.
                this.repository.insertSeriesItems(added);
            }
        }
    }
}
