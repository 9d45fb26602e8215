/*
 * Default order used by StreamsCallback: num compared with swapped arguments, giving the same
 * highest-first order as AllByNumDescComparator.
 */
package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

public final class AllDefaultComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((LocalLiveStream) o1).num, ((LocalLiveStream) o).num);
    }
}
