package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders streams by streamId in the order compareValues gives.
 */
public final class AllByStreamIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o).streamId, ((LocalLiveStream) o1).streamId);
    }
}
