package com.on.player.ui.ra.modern;

import f4.a_2;

import java.util.Comparator;

import app.local.LocalLiveStream;

/**
 * Keys on name, not URL. ReverseUrlComparator swaps the arguments.
 */
public final class ForwardUrlComparator<T> implements Comparator {
  @Override public final int compare(Object t, Object t2) {
    return a_2.d(((LocalLiveStream) t).name, ((LocalLiveStream) t2).name);
  }
}
