/*
 * Orders LocalMovie items by name in ascending order, using String's natural ordering, which is
 * case-sensitive.
 */
package com.on.player.ui.rra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalMovie;

public final class TitleAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t).name, ((LocalMovie) t2).name);
    }
}
