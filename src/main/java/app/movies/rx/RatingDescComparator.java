/*
 * Orders LocalMovie values by rating, highest first, by handing compareValues its arguments
 * swapped, so a null rating sorts last.
 */
package app.movies.rx;

import app.local.LocalMovie;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RatingDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t2).rating, ((LocalMovie) t).rating);
    }
}
