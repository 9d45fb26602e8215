/*
 * Comparator for sorting movies by when they were added.
 */
package app.ui.movies;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.LocalMovie;

/**
 * Compares local movies for the streams list's sort orders.
 */
public final class OldestFirstComparator<T> implements Comparator<T> {
    /**
     * Sorts ascending by addedAt, oldest first. Both arguments must be LocalMovie.
     */
    @Override
    public final int compare(T left, T right) {
        // Kotlin's compareValues counts null as smaller than any value, so a movie with no added
        // time would sort first.
        return ComparisonsKt.compareValues(((LocalMovie) left).addedAt, ((LocalMovie) right).addedAt);
    }
}
