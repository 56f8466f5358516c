// Stand-in for the data transport runtime's WorkInitializer: the store and the scheduler whose contexts it
// schedules at start (see app.listeners.TaskCallbacks).
package scheduling;

public final class WorkInitializer {
    public final EventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
