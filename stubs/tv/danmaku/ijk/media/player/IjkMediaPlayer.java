/*
 * Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer-java, not served
 * here; its native libraries are not loaded). A plain stand-in, not the library: it draws no
 * picture and plays no sound.
 *
 * prepareAsync() opens the data source on a background thread (HTTP(S), with the headers given to
 * setDataSource, e.g. User-Agent) and counts the bytes that arrive. The bytes count as played at
 * BYTES_PER_SECOND = 1000, one byte per millisecond: a Content-Length of 90000 is a duration of
 * 90000 ms; without a Content-Length the duration is the bytes read so far. Once started, the
 * position moves with the main looper: a tick every 250 ms (Handler.postDelayed) adds the looper
 * time that passed, never going past the bytes read. The reader waits while it is 10 s ahead.
 *
 * Calls, all posted to the main looper:
 *   no answer, or an HTTP status other than 2xx: OnErrorListener (MEDIA_ERROR_UNKNOWN 1,
 *     MEDIA_ERROR_IO -1004);
 *   answer: OnPreparedListener;
 *   start(), and whenever the position catches up with the bytes read before they run out:
 *     OnInfoListener MEDIA_INFO_BUFFERING_START (701), then OnBufferingUpdateListener at each tick
 *     with the percent of 1 s of bytes read ahead, until 100 (or all bytes are read), then
 *     OnInfoListener MEDIA_INFO_BUFFERING_END (702);
 *   the bytes run out and the position reaches their end: OnCompletionListener.
 * The media has no streams: getMediaMeta() is an empty Bundle and getSelectedTrack() -1.
 */
package tv.danmaku.ijk.media.player;

import static standin.player.StreamReader.BYTES_PER_SECOND;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import standin.player.StreamReader;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    private static final long TICK_MS = 250;
    private static final long BUFFER_MS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private String path;
    private Map<String, String> headers = new HashMap<>();
    private Stream stream;
    private boolean playing;
    private boolean buffering;
    private boolean bufferingStartSent;
    private volatile long position;
    private long lastTick;

    /**
     * Empty in this stub, so no native library is loaded; ijkplayer's loadLibrariesOnce loads the
     * player's native libraries.
     */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /**
     * Does nothing here, where ijkplayer's native_profileBegin and native_profileEnd are native
     * calls.
     */
    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    public void setDataSource(String path, Map<String, String> headers) {
        this.path = path;
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }

    public void prepareAsync() {
        stop();
        stream = new Stream(path, headers);
        Thread reader = new Thread(stream, "ijkplayer stand-in reader");
        reader.setDaemon(true);
        reader.start();
    }

    public void start() {
        Stream s = stream;
        if (s == null || s.ended || playing) {
            return;
        }
        playing = true;
        if (s.answered) {
            lastTick = SystemClock.uptimeMillis();
            tick();
        }
    }

    public void pause() {
        playing = false;
        main.removeCallbacks(tick);
    }

    public void stop() {
        Stream s = stream;
        stream = null;
        if (s != null) {
            s.close();
        }
        main.removeCallbacks(tick);
        playing = false;
        buffering = false;
        bufferingStartSent = false;
        position = 0;
    }

    public void release() {
        stop();
        onPrepared = null;
        onCompletion = null;
        onBufferingUpdate = null;
        onError = null;
        onInfo = null;
    }

    @Override
    public boolean isPlaying() {
        Stream s = stream;
        return playing && s != null && !s.ended;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        Stream s = stream;
        if (s == null) {
            return 0;
        }
        return s.length >= 0 ? s.length * 1000 / BYTES_PER_SECOND : s.readMs();
    }

    /**
     * Always an empty Bundle in this stub, where ijkplayer returns the metadata its native player
     * read from the media.
     */
    public Bundle getMediaMeta() {
        return new Bundle();
    }

    /**
     * Fixed at -1 whatever the track type, where ijkplayer asks the native player which track of
     * that type is selected.
     */
    public int getSelectedTrack(int trackType) {
        return -1;
    }

    /**
     * Ignored in this stub; ijkplayer hands the track to the native player to select it.
     */
    public void selectTrack(int track) {
    }

    /**
     * Ignored in this stub; ijkplayer hands the track to the native player to deselect it.
     */
    public void deselectTrack(int track) {
    }

    /** Runs on the main looper unless another source was opened or the player stopped since. */
    private void post(Runnable call) {
        Stream s = stream;
        main.post(() -> {
            if (s == stream) {
                call.run();
            }
        });
    }

    private void opened(Stream s) {
        if (s != stream) {
            return;
        }
        s.answered = true;
        buffering = true;
        post(() -> {
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
        });
        if (playing) {
            lastTick = SystemClock.uptimeMillis();
            tick();
        }
    }

    private void failed(Stream s) {
        if (s != stream) {
            return;
        }
        s.ended = true;
        playing = false;
        post(() -> {
            if (onError != null) {
                onError.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            }
        });
    }

    private void info(int what) {
        post(() -> {
            if (onInfo != null) {
                onInfo.onInfo(this, what, 0);
            }
        });
    }

    private void tick() {
        Stream s = stream;
        if (s == null || !s.answered || s.ended || !playing) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (!buffering) {
            position = Math.min(position + now - lastTick, s.readMs());
            if (s.done && position >= s.readMs()) {
                s.ended = true;
                playing = false;
                post(() -> {
                    if (onCompletion != null) {
                        onCompletion.onCompletion(this);
                    }
                });
                return;
            }
            buffering = position >= s.readMs();
        }
        lastTick = now;
        s.wake();
        if (buffering) {
            if (!bufferingStartSent) {
                bufferingStartSent = true;
                info(MEDIA_INFO_BUFFERING_START);
            }
            int percent = s.done ? 100 : (int) Math.max(0, Math.min(100, (s.readMs() - position) * 100 / BUFFER_MS));
            post(() -> {
                if (onBufferingUpdate != null) {
                    onBufferingUpdate.onBufferingUpdate(this, percent);
                }
            });
            if (percent >= 100) {
                buffering = false;
                bufferingStartSent = false;
                info(MEDIA_INFO_BUFFERING_END);
            }
        }
        main.postDelayed(tick, TICK_MS);
    }

    /** One opening of the data source, read by StreamReader's thread. */
    private final class Stream extends StreamReader {
        Stream(String url, Map<String, String> headers) {
            super(url, headers);
        }

        @Override
        protected long positionMs() {
            return position;
        }

        @Override
        protected void opened() {
            IjkMediaPlayer.this.opened(this);
        }

        @Override
        protected void failed() {
            IjkMediaPlayer.this.failed(this);
        }
    }
}
