/*
 * Orders LocalMovie items by rating in descending order, because the arguments are swapped;
 * compareValues places null ratings after non-null ones.
 */
package com.on.player.ui.rra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalMovie;

public final class GroupDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t2).rating, ((LocalMovie) t).rating);
    }
}
