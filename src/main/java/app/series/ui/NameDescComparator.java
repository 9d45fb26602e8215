/*
 * Orders SeriesStream2 items by num from high to low by swapping the arguments to compareValues,
 * so null values sort last.
 */
package app.series.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.SeriesStream2;

public final class NameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SeriesStream2) second).num, ((SeriesStream2) first).num);
    }
}
