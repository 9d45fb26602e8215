package app.browse.model;

import app.local.LocalLiveStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by num ascending, because a is compared against b. Null num sorts first.
 */
public final class LiveStreamNumComparator<T>
    implements Comparator<LocalLiveStream> {

    @Override
    public final int compare(LocalLiveStream a, LocalLiveStream b) {

        int cmp = ComparisonsKt.compareValues(a.num, b.num);

        return cmp;
    }
}
