/* Stand-in for the deferred proxy of Firebase's crash reporting native component
   (firebase-crashlytics, not served here): holds the component once it is available. */
package crashnative;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNative {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
}
