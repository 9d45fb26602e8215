package app.ui.movies;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.LocalMovie;

/**
 * Compares local movies by their added date in reverse order, newest first.
 */
public final class ReverseFieldComparator<T> implements Comparator<T> {
    /**
     * The parameters are swapped, so larger addedAt values sort first. For example, 200 comes
     * before 100.
     */
    @Override
    public final int compare(T second, T first) {
        return ComparisonsKt.compareValues(((LocalMovie) first).addedAt, ((LocalMovie) second).addedAt);
    }
}
