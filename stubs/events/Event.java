// Stand-in for the data transport runtime's EventInternal: an event that the event store persists.
package events;

public final class Event {
}
