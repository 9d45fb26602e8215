/*
 * Orders SeriesStream2 items by their added value, largest first, by giving compareValues the
 * second item's value first.
 */
package com.on.player.ui.series.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.SeriesStream2;

public final class ModifiedDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((SeriesStream2)t2).added, ((SeriesStream2)t).added);
    }
}
