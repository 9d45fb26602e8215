package app.store;

import android.util.Log;

public final class BufferLog {
    /**
     * This logs at debug level under tag str2, with the message built by f2.q_2.o from str and i.
     */
    public static void logBuffering(int i, String str, String str2) {
        Log.d(str2, f2.q_2.o(str, Integer.valueOf(i)));
    }
}
