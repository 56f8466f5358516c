/*
 * Volley POST to the kingearn getBanner endpoint whose only form field is banner=5; responses and
 * failures go to the listener and error listener the caller passes.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import helpers.RequestParams;

public final class WatchVideoBanner5Request extends StringRequest {
    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "5");
    }


    public WatchVideoBanner5Request(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://backend.example/kingearn/getBanner.php", listener, errorListener);
    }
}
