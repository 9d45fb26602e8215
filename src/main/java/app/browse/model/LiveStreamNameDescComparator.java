/*
 * Orders streams by name descending by passing b before a to compareValues, so null names sort
 * after every non-null name.
 */
package app.browse.model;

import app.local.LocalLiveStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LiveStreamNameDescComparator<T>
    implements Comparator<LocalLiveStream> {

    @Override
    public final int compare(LocalLiveStream a, LocalLiveStream b) {

        int cmp = ComparisonsKt.compareValues(b.name,a.name);

        return cmp;
    }
}
