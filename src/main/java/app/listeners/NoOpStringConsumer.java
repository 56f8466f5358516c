/*
 * Accepts a Volley string response and discards it without any further action.
 */
package app.listeners;

import com.android.volley.Response;

public final class NoOpStringConsumer implements Response.Listener  {

    @Override
    public final void onResponse(Object response) {
        String reply = (String)response;
    }


}
