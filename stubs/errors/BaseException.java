/* Stand-in for the base exception of the Firebase libraries (firebase-common, not served here): a
   checked exception with a message and a numeric code. */
package errors;

public class BaseException extends Exception {
    public final int code;

    public BaseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
