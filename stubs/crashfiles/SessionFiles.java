/* Stand-in for the session file filter of Firebase's crash reporting (firebase-crashlytics, not
   served here): accepts the files whose names start with one session id. */
package crashfiles;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFiles implements FilenameFilter {
    public final String sessionId;

    public SessionFiles(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(this.sessionId);
    }
}
