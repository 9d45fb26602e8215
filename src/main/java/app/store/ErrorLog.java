/*
 * Logs a prefix followed by a throwable's message at Android error level.
 */
package app.store;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLog {
    public static void logError(Throwable th, String str, String str2) {
        Log.e(str2, Intrinsics.stringPlus(str, th.getMessage()));
    }
}
