package app.ui.movies;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.LocalMovie;

/**
 * Compares local movies for the streams list's sort orders.
 */
public final class RatingComparator<T> implements Comparator<T> {
    /**
     * Sorts by rating, highest first. Both arguments must be LocalMovie.
     */
    @Override
    public final int compare(T left, T right) {
        return ComparisonsKt.compareValues(((LocalMovie) right).rating, ((LocalMovie) left).rating);
    }
}
