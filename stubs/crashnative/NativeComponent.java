/* Stand-in for the native component of Firebase's crash reporting (firebase-crashlytics-ndk, not
   served here): what a session id is handed to. */
package crashnative;

public interface NativeComponent {
    void store(String sessionId);
}
