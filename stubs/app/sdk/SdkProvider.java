/* Stand-in for the library version component of Firebase's platform info (firebase-common, not
   served here): a Versioned reads one version value from a context. */
package app.sdk;

public final class SdkProvider {
    private SdkProvider() {
    }

    public interface Versioned {
        String extract(Object context);
    }
}
