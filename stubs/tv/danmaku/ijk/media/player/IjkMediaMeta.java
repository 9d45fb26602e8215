/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaMeta (ijkplayer-java, not served
 * here). A plain stand-in, not the library: the stream list the app reads. The stand-in player
 * parses no streams, so the list it gives is empty.
 */
package tv.danmaku.ijk.media.player;

import android.os.Bundle;

import java.util.ArrayList;

public class IjkMediaMeta {
    public final ArrayList<IjkStreamMeta> mStreams = new ArrayList<>();

    /**
     * Ignores mediaMeta and always gives an empty mStreams list, where ijkplayer's parse reads the
     * bundle's stream entries into it.
     */
    public static IjkMediaMeta parse(Bundle mediaMeta) {
        return new IjkMediaMeta();
    }

    public static class IjkStreamMeta {
        public final int mIndex;
        public String mType;
        public String mLanguage;
        public String mCodecName;
        public String mCodecProfile;
        public String mCodecLongName;
        public long mBitrate;
        public int mSampleRate;

        public IjkStreamMeta(int index) {
            mIndex = index;
        }
    }
}
