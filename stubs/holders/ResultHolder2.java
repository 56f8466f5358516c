// Stand-in for a second Play services client that keeps the result of its task (see deferred.TaskHelper).
package holders;

import java.util.concurrent.atomic.AtomicReference;

import extras.Payload2;

public final class ResultHolder2 {
    public final AtomicReference<Payload2> result = new AtomicReference<>();
}
