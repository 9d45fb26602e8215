/*
 * Orders LocalLiveStream items descending by num: the arguments are swapped before Kotlin
 * compareValues, so a null num sorts last.
 */
package com.on.player.ui.ra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalLiveStream;

public final class ReverseNameComparator<T> implements Comparator {
  @Override public final int compare(Object t, Object t2) {
    return ComparisonsKt.compareValues(((LocalLiveStream) t2).num, ((LocalLiveStream) t).num);
  }
}
