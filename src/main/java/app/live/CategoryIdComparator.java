/*
 * Orders LocalLiveCategory values ascending by their order field, using Kotlin compareValues,
 * which places nulls first.
 */
package app.live;

import app.local.LocalLiveCategory;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CategoryIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LocalLiveCategory) a).order, ((LocalLiveCategory) b).order);
    }
}
