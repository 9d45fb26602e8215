/*
 * Orders LocalLiveStream values descending by name, because compareValues receives the arguments
 * swapped.
 */
package app.live;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class StreamNameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LocalLiveStream) b).name, ((LocalLiveStream) a).name);
    }
}
