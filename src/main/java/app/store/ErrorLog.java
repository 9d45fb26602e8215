package app.store;

import android.util.Log;

public final class ErrorLog {
    /**
     * This is the same as DebugLog but at error level, so the line also appears in error-filtered
     * logs.
     */
    public static void logError(Throwable th, String str, String str2) {
        Log.e(str2, f2.q_2.o(str, th.getMessage()));
    }
}
