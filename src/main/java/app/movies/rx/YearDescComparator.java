package app.movies.rx;

import app.local.LocalMovie;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class YearDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Arguments are reversed, so the larger addedAt comes first.
        return ComparisonsKt.compareValues(((LocalMovie) t2).addedAt, ((LocalMovie) t).addedAt);
    }
}
