/*
 * Logs a prefix followed by a throwable's message at Android debug level.
 */
package app.store;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLog {
    public static void logDebug(Throwable th, String str, String str2) {
        Log.d(str2, Intrinsics.stringPlus(str, th.getMessage()));
    }
}
