// Stand-in for the data transport runtime's SynchronizationGuard: a section run under its database lock.
package sync;

public final class SyncGuard {
    public interface CriticalTask {
        Object execute();
    }
}
