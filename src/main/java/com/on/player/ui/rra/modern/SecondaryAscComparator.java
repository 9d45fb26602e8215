/*
 * Orders LocalMovie items by num in ascending order; applySort uses it as its default when no
 * other sort order matches.
 */
package com.on.player.ui.rra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalMovie;

public final class SecondaryAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t).num, ((LocalMovie) t2).num);
    }
}
