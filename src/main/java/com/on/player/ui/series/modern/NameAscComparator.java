/*
 * Orders SeriesStream2 items by name in ascending natural String order, which is case-sensitive;
 * compareValues places a null name first.
 */
package com.on.player.ui.series.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.SeriesStream2;

public final class NameAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((SeriesStream2)t).name, ((SeriesStream2)t2).name);
    }
}
