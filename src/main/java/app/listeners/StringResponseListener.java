/*
 * Volley string listener that accepts a successful response body and drops it unused.
 */
package app.listeners;

import com.android.volley.Response;


public final class StringResponseListener implements Response.Listener<String> {
    @Override
    public void onResponse(final String response) {
        // The response is ignored
    }
}
