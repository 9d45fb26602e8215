/*
 * Holds constants of episode playback; the private constructor keeps the class from being
 * instantiated.
 */
package app.stream;

/**
 * Fixed values of episode playback.
 */
public final class StreamConditions {
    // Seconds the next-episode dialog counts down before the next episode starts by itself; the
    // dialog's first label shows the same number.
    public static final long NEXT_EPISODE_COUNTDOWN = 5L;

    private StreamConditions() {
    }
}
