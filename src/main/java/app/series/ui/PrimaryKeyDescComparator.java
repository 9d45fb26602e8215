/*
 * Orders SeriesStream2 items by name from low to high with compareValues, which puts null names
 * before any other name.
 */
package app.series.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.SeriesStream2;

public final class PrimaryKeyDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SeriesStream2) first).name, ((SeriesStream2) second).name);
    }
}
