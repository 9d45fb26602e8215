/*
 * Orders SeriesStream2 items by descending id by giving compareValues the second item's id first;
 * displayStreams uses it for sort case 1.
 */
package com.on.player.ui.series.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.SeriesStream2;

public final class IdDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((SeriesStream2)t2).id, ((SeriesStream2)t).id);
    }
}
