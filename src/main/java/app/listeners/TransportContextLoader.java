/*
 * Acts as an SQLiteEventStore function and as a Volley listener. As a function, it lists every
 * transport context that has at least one event. As a Volley listener, it discards responses and
 * errors.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import y2.SQLiteEventStore;

import java.util.List;

// Retrieves all transport contexts that have at least one event.
public final class TransportContextLoader implements Response.Listener, SQLiteEventStore.Function,
        Response.ErrorListener {

    /**
     * The two instances carry no state, so they behave identically.
     */
    public static final TransportContextLoader defaultInstance = new TransportContextLoader();
    public static final TransportContextLoader alternateInstance = new TransportContextLoader();

    @Override
    public final Object apply(Object sqliteDatabase) {
        SQLiteDatabase sqlitedatabase = (SQLiteDatabase) sqliteDatabase;

        // DISTINCT keeps a context with many events to a single row. Rows are turned into a list
        // by CursorListMapper.instanceA, and the list is returned as the result.
        return (List) SQLiteEventStore.tryWithCursor(
                sqlitedatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]),
                CursorListMapper.instanceA);
    }


    @Override
    public final void onResponse(Object response) {
        String reply = (String) response;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }


}
