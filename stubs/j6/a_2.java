/* Stand-in for the data transport report sender of Firebase's crash reporting (firebase-crashlytics,
   not served here; obfuscated name as the code calls it): only its report JSON mapper. */
package j6;

import app.json.JsonMapper;

public final class a_2 {
    public static final JsonMapper b = new JsonMapper();

    private a_2() {
    }
}
