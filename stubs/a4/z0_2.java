/* Stand-in for a measurement service task of Google's app measurement
   (play-services-measurement-sdk-api, not served here; obfuscated name as the code calls it): clears
   conditional user properties, or reads them into a holder. With no service here nothing is cleared,
   and the holder gets no result. */
package a4;

import android.os.Bundle;

public final class z0_2 implements Runnable {
    private final j0_2 holder;

    public z0_2(n1_2 host, String first, String second, Bundle bundle) {
        this.holder = null;
    }

    public z0_2(n1_2 host, String first, String second, j0_2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.holder != null) {
            this.holder.a(null);
        }
    }
}
