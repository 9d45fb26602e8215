/* Stand-in for the result holder of Google's app measurement (play-services-measurement-sdk-api, not
   served here; obfuscated name as the code calls it): a task delivers one Bundle, and readers wait
   for it a bounded time. Its value is under the key "r". */
package a4;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class j0_2 {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle result;

    /** Delivers the result; a null bundle says there is none. */
    public void a(Bundle bundle) {
        this.result = bundle;
        this.delivered.countDown();
    }

    /** The delivered bundle, or null when none came within timeoutMillis. */
    public Bundle H(long timeoutMillis) {
        try {
            this.delivered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.result;
    }

    /** The delivered string value, or null. */
    public String I(long timeoutMillis) {
        Object value = J(H(timeoutMillis), String.class);
        return (String) value;
    }

    /** The bundle's value if it is of the given type, else null. */
    public static Object J(Bundle bundle, Class<?> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }
}
