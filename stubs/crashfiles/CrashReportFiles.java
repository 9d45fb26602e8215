/* Stand-in for the file store of Firebase's crash reporting (firebase-crashlytics, not served here):
   its report, session and native directories, and listing the files of one directory. */
package crashfiles;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CrashReportFiles {
    public final File reportsDirectory;
    public final File sessionsDirectory;
    public final File nativeDirectory;

    public CrashReportFiles(File root) {
        this.reportsDirectory = new File(root, "reports");
        this.sessionsDirectory = new File(root, "sessions");
        this.nativeDirectory = new File(root, "native");
    }

    /** The files of dir that filter accepts; none when dir is missing. */
    public static List<File> listMatching(File dir, FilenameFilter filter) {
        File[] files = dir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    /** All given lists, one after the other, in a new list. */
    @SafeVarargs
    public static <T> List<T> combine(List<? extends T>... lists) {
        ArrayList<T> all = new ArrayList<>();
        for (List<? extends T> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
