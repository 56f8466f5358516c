// Stand-in for the data transport runtime's DefaultScheduler: the store and the scheduler that an event goes to
// (see app.network.ProfileUpdateCallback).
package scheduling;

public final class EventScheduler {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
