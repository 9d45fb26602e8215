/*
 * Orders SeriesStream2 items by name from high to low, since the second item's name is compared to
 * the first's, so null names sort last.
 */
package app.series.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.SeriesStream2;

public final class SecondaryKeyDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SeriesStream2) second).name, ((SeriesStream2) first).name);
    }
}
