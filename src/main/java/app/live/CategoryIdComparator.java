package app.live;

import app.local.LocalLiveCategory;
import helpers.ComparisonUtils;

import java.util.Comparator;

public final class CategoryIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Sorts categories ascending by their order field. categoryId is not compared.
        return ComparisonUtils.compareValues(((LocalLiveCategory) a).order, ((LocalLiveCategory) b).order);
    }
}
