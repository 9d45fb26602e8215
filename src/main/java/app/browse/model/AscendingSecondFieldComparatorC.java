package app.browse.model;

import common.ComparisonUtils;
import app.local.LocalLiveStream;

import java.util.Comparator;

/**
 * Orders LocalLiveStream items by name ascending. Any other element type fails the cast.
 */
public final class AscendingSecondFieldComparatorC<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonUtils.compareValues(((LocalLiveStream) first).name, ((LocalLiveStream) second).name);
   }
}
