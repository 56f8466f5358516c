// Stand-in for the Play services measurement client's queued task: it stamps the wall-clock and elapsed time
// when made; run() executes it, or tells its callback when the client has no service or the call fails.
package app.analytics;

import android.os.SystemClock;

public abstract class QueuedTask implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    public final long elapsedTime = SystemClock.elapsedRealtime();
    public final MeasurementClient owner;

    public QueuedTask(MeasurementClient client, boolean reportErrors) {
        this.owner = client;
    }

    public abstract void execute();

    public void notifyCallback() {
    }

    @Override
    public final void run() {
        if (owner.service == null) {
            notifyCallback();
            return;
        }
        try {
            execute();
        } catch (RuntimeException e) {
            notifyCallback();
        }
    }
}
