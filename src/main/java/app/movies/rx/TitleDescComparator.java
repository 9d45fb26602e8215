/*
 * Orders LocalMovie values by name, reversed, by handing compareValues its arguments swapped, so a
 * null name sorts last.
 */
package app.movies.rx;

import app.local.LocalMovie;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TitleDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t2).name, ((LocalMovie) t).name);
    }
}
