// Stand-in for the data transport's CCT backend: its encoder and read timeout, an upload request and the
// server's answer (see app.listeners.DelegatingHandler.sendRequest).
package app.transport;

import java.net.URL;

import app.json.DataEncoder;
import app.payload.BatchedRequest;

public final class TransportBackend {
    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public TransportBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final BatchedRequest requestBody;
        public final String apiKey;

        public Request(URL url, BatchedRequest requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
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
