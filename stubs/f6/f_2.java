/* Stand-in for a file of a native crash payload in Firebase's crash report model
   (firebase-crashlytics, not served here; obfuscated name as the code calls it). */
package f6;

public final class f_2 {
    public final String filename;
    public final byte[] contents;

    public f_2(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
