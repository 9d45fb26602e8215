/*
 * Orders SeriesStream2 items by name in descending String order by swapping the arguments to
 * compareValues.
 */
package com.on.player.ui.series.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.SeriesStream2;

public final class NameDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((SeriesStream2)t2).name, ((SeriesStream2)t).name);
    }
}
