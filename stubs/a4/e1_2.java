/* Stand-in for a measurement service task of Google's app measurement
   (play-services-measurement-sdk-api, not served here; obfuscated name as the code calls it): reads
   user properties into a holder. With no service here the holder gets no result. */
package a4;

public final class e1_2 implements Runnable {
    private final j0_2 holder;

    public e1_2(n1_2 host, String first, String second, boolean flag, j0_2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.a(null);
    }
}
