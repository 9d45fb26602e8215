/*
 * Stand-in for libVLC's org.videolan.libvlc.Media (libvlc-all). A plain stand-in, not the library:
 * it holds the URI and the per-media options; the stand-in MediaPlayer reads ":http-user-agent="
 * from them. It parses nothing, so it has no tracks.
 */
package org.videolan.libvlc;

import android.net.Uri;

import org.videolan.libvlc.interfaces.IMedia;

import java.util.ArrayList;
import java.util.List;

public class Media implements IMedia {
    final Uri uri;
    final List<String> options = new ArrayList<>();
    private boolean released;

    /**
     * The libVLC argument is ignored here, while libVLC's Media is created through that instance's
     * native engine.
     */
    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void addOption(String option) {
        options.add(option);
    }

    /** The value of the last option ":name=value" given, or null. */
    String option(String name) {
        String value = null;
        for (String option : options) {
            if (option.startsWith(":" + name + "=")) {
                value = option.substring(name.length() + 2);
            }
        }
        return value;
    }

    @Override
    public Track getTrack(int index) {
        return null;
    }

    @Override
    public int getTrackCount() {
        return 0;
    }

    @Override
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
