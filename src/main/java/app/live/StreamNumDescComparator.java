/*
 * Orders LocalLiveStream values descending by num, because compareValues receives the arguments
 * swapped.
 */
package app.live;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class StreamNumDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LocalLiveStream) b).num, ((LocalLiveStream) a).num);
    }
}
