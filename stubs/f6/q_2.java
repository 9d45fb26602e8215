/* Stand-in for a thread of a crash event in Firebase's crash report model (firebase-crashlytics, not
   served here; obfuscated name as the code calls it): its name, importance and frames. */
package f6;

public final class q_2 {
    public final String name;
    public final int importance;
    public final b0_2<?> frames;

    public q_2(String name, int importance, b0_2<?> frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
