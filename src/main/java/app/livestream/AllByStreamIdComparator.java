package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import util.ComparisonUtils;

/**
 * Orders streams by streamId in the order ComparisonUtils.compare gives.
 */
public final class AllByStreamIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compare(((LocalLiveStream) o).streamId, ((LocalLiveStream) o1).streamId);
    }
}
