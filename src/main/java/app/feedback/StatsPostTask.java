/*
 * A single shared Runnable: its private constructor keeps instance the only object, and its run
 * returns at once with no effect.
 */
package app.feedback;

/**
 * The task OneApp posts 2 s after start. The app has no endpoint or payload for usage stats (the
 * app backend serves only oauth/token, users, appConfigs and fixtures), so running it sends
 * nothing anywhere and changes nothing.
 */
public final class StatsPostTask implements Runnable {

    public static final StatsPostTask instance = new StatsPostTask();

    private StatsPostTask() {
    }

    @Override
    public void run() {
    }
}
