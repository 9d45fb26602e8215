/* Stand-in for a crash report with its session id in Firebase's crash reporting
   (firebase-crashlytics, not served here; obfuscated name as the code calls it). */
package d6;

public final class a0_2 {
    public final Object report;
    private final String sessionId;

    public a0_2(Object report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public String sessionId() {
        return this.sessionId;
    }
}
