/*
 * Orders LocalLiveStream items ascending by name using Kotlin compareValues, so a null name sorts
 * ahead of any non-null one.
 */
package com.on.player.ui.ra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalLiveStream;

public final class ForwardUrlComparator<T> implements Comparator {
  @Override public final int compare(Object t, Object t2) {
    return ComparisonsKt.compareValues(((LocalLiveStream) t).name, ((LocalLiveStream) t2).name);
  }
}
