package app.store;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class BufferLog {
    /**
     * This logs at debug level under tag str2, with the message built by Intrinsics.stringPlus from str and i.
     */
    public static void logBuffering(int i, String str, String str2) {
        Log.d(str2, Intrinsics.stringPlus(str, Integer.valueOf(i)));
    }
}
