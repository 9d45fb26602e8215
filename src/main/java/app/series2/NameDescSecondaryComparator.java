/*
 * Orders SeriesStream2 items by num, largest first, because the second argument is compared to the
 * first; null values go last.
 */
package app.series2;

import app.local.SeriesStream2;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NameDescSecondaryComparator<T> implements Comparator {
    @Override public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SeriesStream2)second).num, ((SeriesStream2)first).num);
    }
}
