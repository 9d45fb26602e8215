package com.on.player.ui.series.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import local.LocalSeriesStream;

/**
 * Sorts streams by name, Z before A, with arguments swapped.
 */
public final class NameDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((LocalSeriesStream)t2).name, ((LocalSeriesStream)t).name);
    }
}
