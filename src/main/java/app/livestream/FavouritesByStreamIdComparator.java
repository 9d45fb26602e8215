/*
 * Sorts favourite LocalLiveStream items by streamId, smallest first; an element of any other type
 * makes the cast throw ClassCastException.
 */
package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders favourite streams by streamId as compareValues gives.
 */
public final class FavouritesByStreamIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o).streamId, ((LocalLiveStream) o1).streamId);
    }
}
