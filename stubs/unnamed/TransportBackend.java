/* Stand-in for an internal of Firebase datatransport (the CCT upload backend), written from its callers. */
package unnamed;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

/**
 * Firebase datatransport's CCT backend as the HTTP branch of CallbackDispatcher (kind 14) sees it:
 * the request encoder, the read timeout and the request/response values of one upload.
 */
public final class TransportBackend {

    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
