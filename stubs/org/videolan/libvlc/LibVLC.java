/*
 * Stand-in for libVLC's org.videolan.libvlc.LibVLC (libvlc-all), whose native engine cannot load
 * here. A plain stand-in, not the library: it loads nothing and only holds the options given
 * (the stand-in MediaPlayer does not read them).
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    /**
     * Does nothing here, while libVLC's release frees the native engine.
     */
    public void release() {
    }
}
