/*
 * Orders streams by name ascending via Kotlin's compareValues, where a null name sorts before
 * every non-null name.
 */
package app.browse.model;

import app.local.LocalLiveStream;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LiveStreamNameComparator<T>
    implements Comparator<LocalLiveStream> {

    @Override
    public final int compare(LocalLiveStream a, LocalLiveStream b) {

        int cmp = ComparisonsKt.compareValues(a.name, b.name);

        return cmp;
    }
}
