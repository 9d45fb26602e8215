/* Stand-in for a measurement service task of Google's app measurement
   (play-services-measurement-sdk-api, not served here; obfuscated name as the code calls it): sets
   conditional user properties. With no service here it does nothing. */
package a4;

import android.os.Bundle;

public final class y0_2 implements Runnable {
    public y0_2(n1_2 host, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
