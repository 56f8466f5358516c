// Stand-in for the SQLite event store of Google's data transport runtime, whose cursor function, metadata row
// and tryWithCursor are private there: tryWithCursor runs a function on a cursor and closes the cursor.
package y2;

import android.database.Cursor;

public final class SQLiteEventStore {
    public interface Function {
        Object apply(Object input);
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
