/*
 * Stand-in for libVLC's org.videolan.libvlc.interfaces.IMedia (libvlc-all). A plain stand-in, not
 * the library: the members the app calls on the media a player holds.
 */
package org.videolan.libvlc.interfaces;

public interface IMedia {
    /** The elementary stream at this index, or null; the stand-in parses no streams. */
    Track getTrack(int index);

    int getTrackCount();

    void release();

    /** An elementary stream of the media; type 0 is audio, as in libVLC. */
    abstract class Track {
        public final int type;
        public final int id;
        public final String codec;
        public final String language;

        protected Track(int type, int id, String codec, String language) {
            this.type = type;
            this.id = id;
            this.codec = codec;
            this.language = language;
        }
    }
}
