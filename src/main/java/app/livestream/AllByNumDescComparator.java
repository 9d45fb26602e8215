/*
 * Sorts LocalLiveStream items by num from highest to lowest, so a stream with a larger num comes
 * before one with a smaller num.
 */
package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

/**
 * Swapped arguments reverse compareValues on num.
 */
public final class AllByNumDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o2).num, ((LocalLiveStream) o1).num);
    }
}
