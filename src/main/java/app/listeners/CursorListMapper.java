/*
 * Turns every remaining cursor row into an entry, in row order, and returns them as a list, while
 * its task failure callback ignores the exception.
 */
package app.listeners;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

import entries.Entry;
import entries.EntryFactory;
import events.EntryType;
import events.LogSink;
import mapping.EntryTypeResolver;
import storage.CursorHelper;

/**
 * Utility listener that maps cursor rows to a list of entries.
 */
public final class CursorListMapper implements OnFailureListener, CursorHelper.CursorMapper {
    /**
     * Two interchangeable shared instances with no state.
     */
    public static final CursorListMapper instanceA = new CursorListMapper();
    public static final CursorListMapper instanceB = new CursorListMapper();

    @Override
    public Object mapCursor(Object cursor) {
        Cursor c = (Cursor) cursor;
        LogSink sink = CursorHelper.log;
        ArrayList<Object> list = new ArrayList<>();
        while (c.moveToNext()) {
            // Column 0 is not read. Column 1 is the name, column 2 an id resolved to an entry
            // type, and column 3 Base64 text.
            EntryFactory.Builder builder = EntryFactory.create();
            builder.setName(c.getString(1));
            EntryType type = EntryTypeResolver.fromId(c.getInt(2));
            // Only works if the factory's builder is an Entry.MutableEntry; otherwise it throws
            // ClassCastException.
            Entry.MutableEntry b = (Entry.MutableEntry) builder;
            b.type = type;
            String value = c.getString(3);
            // Flag 0 is Base64.DEFAULT. A NULL in column 3 leaves data null rather than an empty
            // array.
            b.data = value == null ? null : Base64.decode(value, 0);
            list.add(b.build());
        }
        // An empty cursor gives an empty list.
        return list;
    }

    @Override
    public void onFailure(Exception e) {
    }
}
