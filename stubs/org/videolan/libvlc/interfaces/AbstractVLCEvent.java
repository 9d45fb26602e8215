/*
 * Stand-in for libVLC's org.videolan.libvlc.interfaces.AbstractVLCEvent (libvlc-all). A plain
 * stand-in, not the library: an event carries its type code; Listener is what receives it.
 */
package org.videolan.libvlc.interfaces;

public abstract class AbstractVLCEvent {
    public final int type;

    protected AbstractVLCEvent(int type) {
        this.type = type;
    }

    public interface Listener<T extends AbstractVLCEvent> {
        void onEvent(T event);
    }
}
