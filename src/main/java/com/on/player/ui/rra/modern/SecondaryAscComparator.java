package com.on.player.ui.rra.modern;

import f4.a_2;

import java.util.Comparator;

import app.local.LocalMovie;

public final class SecondaryAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Orders movies by num ascending; applySort uses this as its default.
        return a_2.d(((LocalMovie) t).num, ((LocalMovie) t2).num);
    }
}
