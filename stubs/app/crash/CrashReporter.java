/* Stand-in for the entry point of Firebase's crash reporting (firebase-crashlytics, not served
   here). It sends nothing anywhere: a reported error is only written to the log. */
package app.crash;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        Log.w("CrashReporter", "not sent: " + error, error);
    }
}
