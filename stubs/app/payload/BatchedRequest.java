// Stand-in for the CCT backend's BatchedLogRequest: the log requests of one upload.
package app.payload;

import java.util.List;

public final class BatchedRequest {
    public final List<Object> logRequests;

    public BatchedRequest(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
