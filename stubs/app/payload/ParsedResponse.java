// Stand-in for the CCT backend's LogResponse: how long to wait before the next upload.
package app.payload;

public final class ParsedResponse {
    public final long nextRequestWaitMillis;

    public ParsedResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
