package com.on.player.ui.rra.modern;

import f4.a_2;

import java.util.Comparator;

import app.local.LocalMovie;

public final class TitleAscComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Orders movies by name, ascending.
        return a_2.d(((LocalMovie) t).name, ((LocalMovie) t2).name);
    }
}
