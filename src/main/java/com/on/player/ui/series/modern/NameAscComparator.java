package com.on.player.ui.series.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import local.LocalSeriesStream;

/**
 * Sorts streams by name, A before Z.
 */
public final class NameAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(final T t, final T t2) {
        return ComparisonsKt.compareValues(((LocalSeriesStream)t).name, ((LocalSeriesStream)t2).name);
    }
}
