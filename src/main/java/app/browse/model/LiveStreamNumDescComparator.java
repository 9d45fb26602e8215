/*
 * Orders streams by num descending by passing b before a to compareValues, so a null num sorts
 * after every non-null value.
 */
package app.browse.model;

import app.local.LocalLiveStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LiveStreamNumDescComparator<T>
    implements Comparator<LocalLiveStream> {

    @Override
    public final int compare(LocalLiveStream a, LocalLiveStream b) {

        int cmp = ComparisonsKt.compareValues(b.num,a.num);

        return cmp;
    }
}
