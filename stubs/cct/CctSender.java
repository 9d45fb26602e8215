/* Stand-in for the CCT backend of Google's data transport (transport-backend-cct, not served here):
   its read timeout and encoder, and its request and response holders. */
package cct;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class CctSender {
    public final int readTimeout;
    public final DataEncoder encoder;

    public CctSender(int readTimeout, DataEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }

    public static final class Request {
        public final URL url;
        public final Object payload;
        public final String apiKey;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
