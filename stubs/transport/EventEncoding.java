// Stand-in for the data transport runtime's Encoding of stored events (see storage.CursorHelper).
package transport;

public final class EventEncoding {
}
