/* Stand-in for the HTTP response holder of Firebase's crash reporting (firebase-crashlytics, not
   served here): a status code and the body read. */
package common;

public class HttpResponse<T> {
    public final int code;
    public final T body;

    public HttpResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }
}
