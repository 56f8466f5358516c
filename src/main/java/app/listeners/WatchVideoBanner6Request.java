/*
 * Volley POST to the api getBanner endpoint with the single form field banner=6, reporting the
 * string response and any failure to the two listeners the caller supplies.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;

public final class WatchVideoBanner6Request
extends StringRequest {
    public WatchVideoBanner6Request(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://backend.example/api/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "6");
    }
}
