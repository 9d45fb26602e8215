/*
 * Sorts favourite LocalLiveStream items by name from first to last; compareValues counts null as
 * smallest, so unnamed streams come first.
 */
package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders favourite streams by name as compareValues gives.
 */
public final class FavouritesByNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o).name, ((LocalLiveStream) o1).name);
    }
}
