/* Stand-in for a measurement service task of Google's app measurement
   (play-services-measurement-sdk-api, not served here; obfuscated name as the code calls it): begins
   (0) or ends (1) an ad unit exposure. With no service here it does nothing. */
package a4;

public final class b1_2 implements Runnable {
    public b1_2(n1_2 host, String value, int kind) {
    }

    @Override
    public void run() {
    }
}
