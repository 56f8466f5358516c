// Stand-in for the data transport event store's log sink (see storage.CursorHelper); nothing is read from it.
package events;

public final class LogSink {
}
