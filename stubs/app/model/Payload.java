/* Stand-in for the crash report of Firebase's crash report model (firebase-crashlytics, not served
   here): only the charset its text is written in. */
package app.model;

import java.nio.charset.Charset;

public final class Payload {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    private Payload() {
    }
}
