/*
 * Orders LocalMovie values by name in case-sensitive ascending order, so "Zorro" precedes "alien";
 * a null name sorts first.
 */
package app.movies.rx;

import app.local.LocalMovie;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TitleAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t).name, ((LocalMovie) t2).name);
    }
}
