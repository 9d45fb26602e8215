package app.ui.movies;

import java.util.Comparator;

import comparisons.ComparisonUtils;

import app.local.LocalMovie;

/**
 * Compares local movies by name.
 */
public final class FieldComparator<T> implements Comparator<T> {
    /**
     * Sorts ascending by name. Both arguments must be LocalMovie.
     */
    @Override
    public final int compare(T left, T right) {
        return ComparisonUtils.compareValues(((LocalMovie) left).name, ((LocalMovie) right).name);
    }
}
