// Stand-in for a Play services client that keeps the result of its task (see deferred.TaskHelper).
package holders;

import java.util.concurrent.atomic.AtomicReference;

import payloads.Payload;

public final class ResultHolder {
    public final AtomicReference<Payload> result = new AtomicReference<>();
}
