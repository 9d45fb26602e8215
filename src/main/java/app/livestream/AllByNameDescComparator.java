/*
 * Sorts LocalLiveStream items by name from last to first; compareValues counts null as smallest,
 * so streams without a name end up last.
 */
package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

/**
 * Swapped arguments reverse compareValues on name.
 */
public final class AllByNameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o1).name, ((LocalLiveStream) o).name);
    }
}
