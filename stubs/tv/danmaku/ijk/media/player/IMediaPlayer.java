/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IMediaPlayer (ijkplayer-java, not served
 * here). A plain stand-in, not the library: the listener types the app implements, the info and
 * error codes the stand-in IjkMediaPlayer reports, and the state the app reads.
 */
package tv.danmaku.ijk.media.player;

/**
 * ijkplayer's IMediaPlayer declares many more methods, such as start, pause and setDataSource;
 * this stub keeps only these three.
 */
public interface IMediaPlayer {
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_ERROR_UNKNOWN = 1;
    int MEDIA_ERROR_IO = -1004;

    boolean isPlaying();

    /** Milliseconds played. */
    long getCurrentPosition();

    /** Length in milliseconds. */
    long getDuration();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
