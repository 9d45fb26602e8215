/*
 * Orders LocalLiveStream items by descending name by passing the arguments to compareValues in
 * swapped order, so nulls sort last.
 */
package app.browse.model;

import kotlin.comparisons.ComparisonsKt;
import app.local.LocalLiveStream;

import java.util.Comparator;

public final class DescendingSecondFieldComparatorC<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((LocalLiveStream) second).name, ((LocalLiveStream) first).name);
   }
}
