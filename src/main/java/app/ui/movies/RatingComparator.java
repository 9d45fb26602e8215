/*
 * Comparator for sorting movies by rating, highest first.
 */
package app.ui.movies;

import java.util.Comparator;

import app.local.LocalMovie;

/**
 * Compares local movies for the streams list's sort orders.
 */
public final class RatingComparator<T> implements Comparator<T> {
    /**
     * Sorts by rating as a number, highest first, so "10" comes before "9.5". Both arguments must
     * be LocalMovie.
     */
    @Override
    public final int compare(T left, T right) {
        // Right is compared with left to get descending order; for ratings "7.5" and "abc" the
        // values are 7.5 and negative infinity, so the 7.5 movie comes first.
        return Float.compare(rating((LocalMovie) right), rating((LocalMovie) left));
    }

    /** The rating as a number; an empty or non-numeric one is below every number, so it sorts last. */
    private static float rating(LocalMovie movie) {
        try {
            return Float.parseFloat(movie.rating);
        } catch (NumberFormatException e) {
            // Two unparseable ratings get the same value and so compare equal to each other.
            return Float.NEGATIVE_INFINITY;
        }
    }
}
