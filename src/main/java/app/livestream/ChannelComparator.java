/*
 * Orders LocalLiveStream items by num in descending order, because b's num is compared against
 * a's.
 */
package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;

public final class ChannelComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((LocalLiveStream) b).num, ((LocalLiveStream) a).num);
    }
}
