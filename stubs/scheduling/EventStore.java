// Stand-in for the data transport runtime's EventStore, which its runtime hands in: the transport contexts that
// hold events, and the persisting of one.
package scheduling;

import entries.Entry;
import events.Event;

public interface EventStore {
    Iterable<Entry> loadActiveContexts();

    void persist(Entry context, Event event);
}
