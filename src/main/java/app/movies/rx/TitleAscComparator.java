package app.movies.rx;

import app.local.LocalMovie;

import java.util.Comparator;

public final class TitleAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Throws ClassCastException unless both elements are LocalMovie.
        return f4.a_2.d(((LocalMovie) t).name, ((LocalMovie) t2).name);
    }
}
