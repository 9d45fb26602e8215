/*
 * Orders local live categories ascending by their order field, so a list sorted with it follows
 * the stored order values.
 */
package app.live.sync;

import app.local.LocalLiveCategory;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        int v1 = ((LocalLiveCategory) a).order;
        int v2 = ((LocalLiveCategory) b).order;
        return ComparisonsKt.compareValues(v1, v2);
    }
}
