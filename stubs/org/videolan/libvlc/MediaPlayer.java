/*
 * Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (libvlc-all), whose native engine cannot
 * load here. A plain stand-in, not the library: it draws no picture and plays no sound.
 *
 * play() opens the media's URI on a background thread (HTTP(S); the media option
 * ":http-user-agent=" is sent as User-Agent) and counts the bytes that arrive. The bytes count as
 * played at BYTES_PER_SECOND = 1000, one byte per millisecond: a Content-Length of 90000 is a
 * length of 90000 ms; without a Content-Length the length is the bytes read so far. The time moves
 * with the main looper: a tick every 250 ms (Handler.postDelayed) adds the looper time that passed,
 * never going past the bytes read. The reader waits while it is 10 s ahead of the time.
 *
 * Events, all posted to the main looper, with libVLC's type codes:
 *   play(): Opening (258);
 *   no answer, or an HTTP status other than 2xx: EncounteredError (266);
 *   answer: Buffering (259) at each tick, getBuffering() being the percent of 1 s of bytes read
 *     ahead of the time, until 100 (or the bytes are all read); then Playing (260) and, once per
 *     media, Vout (274) (a video output that draws nothing);
 *   while playing, at each tick: TimeChanged (267) and PositionChanged (268);
 *   the time catches up with the bytes read before they run out: Buffering from 0 up to 100 again;
 *   the bytes run out and the time reaches their end: EndReached (265);
 *   pause(): Paused (261); play() after it: Playing (260) again.
 * The media has no tracks: getAudioTracks() is null and getAudioTrack() -1.
 */
package org.videolan.libvlc;

import static standin.player.StreamReader.BYTES_PER_SECOND;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import standin.player.StreamReader;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.util.Map;

public class MediaPlayer {
    private static final long TICK_MS = 250;
    private static final long BUFFER_MS = 1000;

    /**
     * Only getBuffering carries a value here, while libVLC's Event also has getters such as
     * getTimeChanged and getPositionChanged, so TimeChanged and PositionChanged events carry
     * neither here.
     */
    public static class Event extends AbstractVLCEvent {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int Vout = 0x112;

        private final float buffering;

        Event(int type, float buffering) {
            super(type);
            this.buffering = buffering;
        }

        public float getBuffering() {
            return buffering;
        }
    }

    public interface EventListener extends AbstractVLCEvent.Listener<Event> {
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Only SURFACE_FILL exists here, while libVLC's ScaleType also has values such as
     * SURFACE_BEST_FIT and SURFACE_FIT_SCREEN.
     */
    public enum ScaleType { SURFACE_FILL }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private EventListener listener;
    private IMedia media;
    private ScaleType videoScale;
    private Stream stream;
    private boolean playing;
    private boolean paused;
    private boolean buffering;
    private boolean voutSent;
    private volatile long time;
    private long lastTick;

    /**
     * The libVLC argument is ignored here, while libVLC builds its player on that instance's
     * native engine.
     */
    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    /** Nothing is drawn, so the views are not used; displayManager is always null here. */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
    }

    public ScaleType getVideoScale() {
        return videoScale;
    }

    /**
     * The value is only stored here, while libVLC's setVideoScale also rescales the attached
     * video.
     */
    public void setVideoScale(ScaleType videoScale) {
        this.videoScale = videoScale;
    }

    public IMedia getMedia() {
        return media;
    }

    public void setMedia(IMedia media) {
        stop();
        this.media = media;
        voutSent = false;
    }

    public boolean hasMedia() {
        return media != null;
    }

    public void play() {
        Stream s = stream;
        if (s != null && !s.ended) {
            if (paused) {
                paused = false;
                if (s.answered) {
                    if (!buffering) {
                        playing = true;
                        send(Event.Playing, 0f);
                    }
                    lastTick = SystemClock.uptimeMillis();
                    main.postDelayed(tick, TICK_MS);
                }
            }
            return;
        }
        if (!(media instanceof Media)) {
            return;
        }
        Media m = (Media) media;
        stop();
        stream = new Stream(String.valueOf(m.uri), m.option("http-user-agent"));
        send(Event.Opening, 0f);
        Thread reader = new Thread(stream, "libvlc stand-in reader");
        reader.setDaemon(true);
        reader.start();
    }

    public void pause() {
        Stream s = stream;
        if (s == null || s.ended || paused) {
            return;
        }
        paused = true;
        main.removeCallbacks(tick);
        if (playing) {
            playing = false;
            send(Event.Paused, 0f);
        }
    }

    /**
     * No Stopped event is sent here, unlike libVLC's stop(), and events already posted for the old
     * stream are dropped by send once stream no longer matches.
     */
    public void stop() {
        Stream s = stream;
        stream = null;
        if (s != null) {
            s.close();
        }
        main.removeCallbacks(tick);
        playing = false;
        paused = false;
        buffering = false;
        time = 0;
    }

    public void release() {
        stop();
        listener = null;
        media = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return time;
    }

    /**
     * libVLC seeks the media, but here the time stays within the bytes: with 30000 ms read and
     * more to come, setTime(60000) sets 60000 and buffering, and once all bytes are read it stops
     * at their end; without an opened stream nothing happens.
     */
    public void setTime(long newTime) {
        Stream s = stream;
        if (s == null) {
            return;
        }
        long t = Math.max(0, newTime);
        if (s.length >= 0) {
            t = Math.min(t, s.length * 1000 / BYTES_PER_SECOND);
        }
        if (t > s.readMs()) {
            if (s.done) {
                t = s.readMs();
            } else {
                buffering = true;
            }
        }
        time = t;
        s.wake();
    }

    public long getLength() {
        Stream s = stream;
        if (s == null) {
            return 0;
        }
        return s.length >= 0 ? s.length * 1000 / BYTES_PER_SECOND : s.readMs();
    }

    public TrackDescription[] getAudioTracks() {
        return null;
    }

    public int getAudioTrack() {
        return -1;
    }

    /**
     * Always false here, while libVLC's returns whether the track was selected.
     */
    public boolean setAudioTrack(int index) {
        return false;
    }

    private void send(int type, float percent) {
        Stream s = stream;
        main.post(() -> {
            EventListener l = listener;
            if (s == stream && l != null) {
                l.onEvent(new Event(type, percent));
            }
        });
    }

    private void opened(Stream s) {
        if (s != stream) {
            return;
        }
        s.answered = true;
        buffering = true;
        lastTick = SystemClock.uptimeMillis();
        tick();
    }

    private void failed(Stream s) {
        if (s != stream) {
            return;
        }
        s.ended = true;
        playing = false;
        main.removeCallbacks(tick);
        send(Event.EncounteredError, 0f);
    }

    private void tick() {
        Stream s = stream;
        if (s == null || !s.answered || s.ended || paused) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (!buffering) {
            time = Math.min(time + now - lastTick, s.readMs());
            send(Event.TimeChanged, 0f);
            send(Event.PositionChanged, 0f);
            if (s.done && time >= s.readMs()) {
                s.ended = true;
                playing = false;
                send(Event.EndReached, 0f);
                return;
            }
            buffering = time >= s.readMs();
        }
        lastTick = now;
        s.wake();
        if (buffering) {
            float percent = s.done ? 100f : Math.max(0f, Math.min(100f, (s.readMs() - time) * 100f / BUFFER_MS));
            send(Event.Buffering, percent);
            if (percent >= 100f) {
                buffering = false;
                if (!playing) {
                    playing = true;
                    send(Event.Playing, 0f);
                    if (!voutSent) {
                        voutSent = true;
                        send(Event.Vout, 0f);
                    }
                }
            }
        }
        main.postDelayed(tick, TICK_MS);
    }

    /** One opening of the media, read by StreamReader's thread. */
    private final class Stream extends StreamReader {
        Stream(String url, String userAgent) {
            super(url, userAgent == null ? Map.of() : Map.of("User-Agent", userAgent));
        }

        @Override
        protected long positionMs() {
            return time;
        }

        @Override
        protected void opened() {
            MediaPlayer.this.opened(this);
        }

        @Override
        protected void failed() {
            MediaPlayer.this.failed(this);
        }
    }
}
