/*
 * Orders LocalMovie items by name ascending; compareValues places a null name before any non-null
 * one.
 */
package app.ui.movies;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.LocalMovie;

/**
 * Compares local movies by name.
 */
public final class FieldComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        return ComparisonsKt.compareValues(((LocalMovie) left).name, ((LocalMovie) right).name);
    }
}
