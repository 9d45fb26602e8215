/*
 * Orders LocalMovie items by name in descending order, because the arguments are swapped; the
 * comparison is case-sensitive.
 */
package com.on.player.ui.rra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalMovie;

public final class TitleDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((LocalMovie) t2).name, ((LocalMovie) t).name);
    }
}
