package app.browse.model;

import app.local.LocalLiveStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by num descending, because b is compared against a. Null num sorts last.
 */
public final class LiveStreamNumComparator<T>
    implements Comparator<LocalLiveStream> {

    @Override
    public final int compare(LocalLiveStream a, LocalLiveStream b) {

        int cmp = ComparisonsKt.compareValues(b.num, a.num);

        return cmp;
    }
}
