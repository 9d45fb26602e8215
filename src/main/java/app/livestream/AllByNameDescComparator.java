package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import util.ComparisonUtils;

/**
 * Swapped arguments reverse ComparisonUtils.compare on name.
 */
public final class AllByNameDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compare(((LocalLiveStream) o1).name, ((LocalLiveStream) o).name);
    }
}
