/*
 * Orders LocalLiveStream values ascending by streamId, using Kotlin compareValues, which places
 * nulls first.
 */
package app.live;

import app.local.LocalLiveStream;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class StreamIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LocalLiveStream) a).streamId, ((LocalLiveStream) b).streamId);
    }
}
