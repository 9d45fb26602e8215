package app.series.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.local.SeriesStream2;

/**
 * First name is compared to second, so lower names sort first and null names first.
 */
public final class NameAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((SeriesStream2) first).num, ((SeriesStream2) second).num);
    }
}
