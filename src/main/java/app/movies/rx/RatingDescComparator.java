package app.movies.rx;

import app.local.LocalMovie;

import java.util.Comparator;

public final class RatingDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Arguments are reversed relative to the ascending comparators, so larger ratings come
        // first.
        return f4.a_2.d(((LocalMovie) t2).rating, ((LocalMovie) t).rating);
    }
}
