/*
 * A Callable, run wherever the caller schedules it, that builds database rows from the panel's
 * streams. call groups the streams by category_id once, then walks the stored categories and
 * converts each matching group with toLocalMovie or toSeriesStream, tagging every row with the
 * current profile. The lists must hold the types their kind expects, or the casts throw
 * ClassCastException.
 */
package repository;

import com.on.player.ki.api.xApi.model.serie.SeriesStream;
import com.on.player.ki.api.xApi.model.vod.VodStream;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.local.LocalMovie;
import app.local.LocalMovieCategory;
import app.local.LocalSeriesCategory;
import app.local.SeriesStream2;
import app.repository.AppRepository;

/**
 * Turns the panel's stream list into the rows to store, matched against the stored categories:
 * kind 1 maps VodStream to LocalMovie against LocalMovieCategory, kind 0 maps SeriesStream to
 * SeriesStream2 against LocalSeriesCategory. A stream whose category_id matches no stored
 * category is left out. Rows come out category by category, in the order of the categories list
 * and, within one category, of the streams list. Nothing is written; the caller stores the list.
 */
public final class MoviesCategoriesMapper implements Callable<ArrayList<Object>> {
    /**
     * Only 0 selects series; every other value takes the movie path, not just 1.
     */
    public final int kind;
    public final List<?> streams;
    public final List<?> categories;
    public final AppRepository repository;

    public MoviesCategoriesMapper(List<?> streams, List<?> categories, AppRepository repository, int kind) {
        this.kind = kind;
        this.streams = streams;
        this.categories = categories;
        this.repository = repository;
    }

    @Override
    public ArrayList<Object> call() {
        // Every row belongs to the profile that is current when the mapping runs.
        long profileId = this.repository.getProfileId();
        ArrayList<Object> rows = new ArrayList<>();
        // Grouping first turns the work into one pass over the streams plus one lookup per
        // category, instead of scanning all streams for each category.
        Map<Integer, List<Object>> byCategory = groupByCategory(this.streams);
        switch (this.kind) {
            case 0:
                for (Object element : this.categories) {
                    LocalSeriesCategory category = (LocalSeriesCategory) element;
                    // A category that no stream names gives null here and adds no rows. Two stored
                    // categories with the same categoryId would each get the whole group, so those
                    // streams would appear twice.
                    List<Object> matching = byCategory.get(category.categoryId);
                    if (matching == null) {
                        continue;
                    }
                    for (Object stream : matching) {
                        rows.add(toSeriesStream((SeriesStream) stream, category.identifier, profileId));
                    }
                }
                return rows;
            default:
                // now is read once, so every movie row of one call has the same created and
                // updated time.
                long now = System.currentTimeMillis();
                for (Object element : this.categories) {
                    LocalMovieCategory category = (LocalMovieCategory) element;
                    List<Object> matching = byCategory.get(category.categoryId);
                    if (matching == null) {
                        continue;
                    }
                    for (Object stream : matching) {
                        rows.add(toLocalMovie((VodStream) stream, category.identifier, profileId, now));
                    }
                }
                return rows;
        }
    }

    /**
     * Groups VodStream or SeriesStream items by their category_id, keeping the list order.
     */
    static Map<Integer, List<Object>> groupByCategory(List<?> streams) {
        // LinkedHashMap keeps the groups in first-seen order, but call reads them by key, so the
        // output order follows the categories list.
        Map<Integer, List<Object>> groups = new LinkedHashMap<>();
        for (Object stream : streams) {
            // Anything that is not a VodStream is cast to SeriesStream, so an element of any other
            // type throws ClassCastException here.
            int categoryId = stream instanceof VodStream
                    ? ((VodStream) stream).getCategoryId() : ((SeriesStream) stream).getCategoryId();
            List<Object> group = groups.get(categoryId);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(categoryId, group);
            }
            group.add(stream);
        }
        return groups;
    }

    /**
     * A new movie row: not a favourite, no progress, created and updated at now. categoryId is the
     * identifier of the stored category; the panel's category_id goes to categoryIdServer.
     */
    static LocalMovie toLocalMovie(VodStream stream, long categoryId, long profileId, long now) {
        // Text fields go through text, so nulls become empty strings; num, stream id and added
        // time are copied as the panel sent them.
        return new LocalMovie(0L, stream.getNum(), text(stream.getName()), text(stream.getStreamType()),
                stream.getStreamId(), text(stream.getStreamIcon()), text(stream.getRating()),
                text(stream.getRating5Based()), stream.getAddedAt(), stream.getCategoryId(),
                text(stream.getContainerExtension()), false, 0L, 0L, profileId, categoryId, now, now);
    }

    /**
     * A new series row: the plot is its detail and last_modified its added time; not a favourite
     * (favouriteTime -1) and nothing watched yet, so it starts at season 1, episode 1.
     */
    static SeriesStream2 toSeriesStream(SeriesStream stream, long categoryId, long profileId) {
        // Example: a series the panel sends without a plot or cover is stored with both as "", and
        // its series id and num are copied unchanged.
        return new SeriesStream2(0L, stream.getNum(), text(stream.getName()), stream.getSeriesId(),
                text(stream.getCover()), text(stream.getPlot()), text(stream.getRating()),
                text(stream.getLastModified()), categoryId, false, -1L, 1, 1, 0L, 0L, profileId);
    }

    /**
     * The stored columns are non-null, so a value the panel leaves out is stored as "".
     */
    static String text(String value) {
        // Example: text(null) gives "" and text("4.5") gives "4.5".
        return value == null ? "" : value;
    }
}
