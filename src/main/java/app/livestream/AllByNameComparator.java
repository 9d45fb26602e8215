package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders streams by name in the order compareValues gives.
 */
public final class AllByNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o).name, ((LocalLiveStream) o1).name);
    }
}
