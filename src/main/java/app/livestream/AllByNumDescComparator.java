package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import util.ComparisonUtils;

/**
 * Swapped arguments reverse ComparisonUtils.compare on num.
 */
public final class AllByNumDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonUtils.compare(((LocalLiveStream) o2).num, ((LocalLiveStream) o1).num);
    }
}
