/*
 * Orders LocalMovie items by addedAt in descending order, the same as IndexDescComparator;
 * applySort uses it for sort branch 2.
 */
package com.on.player.ui.rra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalMovie;

public final class IndexDescComparatorAlt<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t2).addedAt, ((LocalMovie) t).addedAt);
    }
}
