/* Stand-in for the session reporting coordinator of Firebase's crash reporting
   (firebase-crashlytics, not served here): the file store whose session files it deletes once a
   report is handed on. */
package crashreport;

import crashfiles.CrashReportFiles;

public final class ReportSender {
    public final CrashReportFiles reportFiles;

    public ReportSender(CrashReportFiles reportFiles) {
        this.reportFiles = reportFiles;
    }
}
