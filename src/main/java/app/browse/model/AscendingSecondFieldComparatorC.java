/*
 * Orders LocalLiveStream items by ascending name using Kotlin compareValues, which places a null
 * before any value.
 */
package app.browse.model;

import kotlin.comparisons.ComparisonsKt;
import app.local.LocalLiveStream;

import java.util.Comparator;

public final class AscendingSecondFieldComparatorC<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((LocalLiveStream) first).name, ((LocalLiveStream) second).name);
   }
}
