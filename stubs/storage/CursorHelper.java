// Stand-in for more of the data transport event store (see y2.SQLiteEventStore), under the names the cursor
// mappers use: its log sink, the encoding of stored events, and cursor functions under their own method names.
package storage;

import events.LogSink;
import transport.EventEncoding;
import y2.SQLiteEventStore;

public final class CursorHelper {
    public static final LogSink log = new LogSink();
    public static final EventEncoding DEFAULT_ENCODING = new EventEncoding();

    public interface CursorMapper extends SQLiteEventStore.Function {
        Object mapCursor(Object cursor);

        @Override
        default Object apply(Object cursor) {
            return mapCursor(cursor);
        }
    }

    public interface Reader {
        Object advanceCursor(Object cursor);
    }
}
