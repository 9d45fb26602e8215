package com.on.player.ui.rra.modern;

import f4.a_2;

import java.util.Comparator;

import app.local.LocalMovie;

public final class IndexDescComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Arguments are swapped, so larger addedAt values come first.
        return a_2.d(((LocalMovie) t2).addedAt, ((LocalMovie) t).addedAt);
    }
}
