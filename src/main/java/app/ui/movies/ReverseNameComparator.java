/*
 * Comparator for sorting movies by name, from last to first.
 */
package app.ui.movies;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.LocalMovie;

/**
 * Compares local movies for the streams list's sort orders.
 */
public final class ReverseNameComparator<T> implements Comparator<T> {
    /**
     * Sorts descending by name. Both arguments must be LocalMovie.
     */
    @Override
    public final int compare(T left, T right) {
        // Swapped arguments give descending order; String comparison is case-sensitive, so "B",
        // "a", "b" sort as "b", "a", "B".
        return ComparisonsKt.compareValues(((LocalMovie) right).name, ((LocalMovie) left).name);
    }
}
