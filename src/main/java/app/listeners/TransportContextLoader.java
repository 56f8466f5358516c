package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Retrieves all transport contexts that have at least one event.
public final class TransportContextLoader implements Response.Listener,
        Response.ErrorListener {

    public static final TransportContextLoader defaultInstance = new TransportContextLoader();
    public static final TransportContextLoader alternateInstance = new TransportContextLoader();

    @Override
    public final void onResponse(Object str) {
        String abc = (String) str;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors are ignored.
    }
}
