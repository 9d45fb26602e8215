/* Stand-in for the shared executor holder of Firebase's crash reporting (firebase-crashlytics, not
   served here). */
package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "crash-reports");
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorHolder() {
    }
}
