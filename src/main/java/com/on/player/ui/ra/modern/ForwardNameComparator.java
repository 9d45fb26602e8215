/*
 * Orders LocalLiveStream items ascending by num using Kotlin compareValues, which puts a null
 * value before any non-null one.
 */
package com.on.player.ui.ra.modern;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.local.LocalLiveStream;

public final class ForwardNameComparator<T> implements Comparator {
  @Override public final int compare(Object t, Object t2) {
    return ComparisonsKt.compareValues(((LocalLiveStream) t).num, ((LocalLiveStream) t2).num);
  }
}
