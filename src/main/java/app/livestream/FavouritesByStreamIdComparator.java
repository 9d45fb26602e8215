package app.livestream;

import java.util.Comparator;

import app.local.LocalLiveStream;
import util.ComparisonUtils;

/**
 * Orders favourite streams by streamId as ComparisonUtils.compare gives.
 */
public final class FavouritesByStreamIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonUtils.compare(((LocalLiveStream) o).streamId, ((LocalLiveStream) o1).streamId);
    }
}
