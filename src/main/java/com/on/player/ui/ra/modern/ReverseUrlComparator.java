/*
 * Orders LocalLiveStream items descending by name by swapping the arguments to Kotlin
 * compareValues, so null names sort last.
 */
package com.on.player.ui.ra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalLiveStream;

public final class ReverseUrlComparator<T> implements Comparator {
  @Override public final int compare(Object t, Object t2) {
    return ComparisonsKt.compareValues(((LocalLiveStream) t2).name, ((LocalLiveStream) t).name);
  }
}
