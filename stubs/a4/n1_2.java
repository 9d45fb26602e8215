/* Stand-in for the measurement service host of Google's app measurement
   (play-services-measurement-sdk-api, not served here; obfuscated name as the code calls it). There
   is no measurement service here: its tasks run at once on the caller's thread and send nothing. */
package a4;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class n1_2 {
    /** Runs the host's tasks. */
    public final Executor a = Runnable::run;
    /** Counter added to generated ids. */
    public long d;

    /** Logs an event: with no service here it goes nowhere. */
    public void b(String origin, String name, Bundle params, boolean flag1, boolean flag2, Long timestamp) {
    }
}
