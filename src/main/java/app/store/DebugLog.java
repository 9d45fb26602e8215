package app.store;

import android.util.Log;

public final class DebugLog {
    /**
     * th must not be null. A throwable without a message passes null on as the message part.
     */
    public static void logDebug(Throwable th, String str, String str2) {
        Log.d(str2, f2.q_2.o(str, th.getMessage()));
    }
}
