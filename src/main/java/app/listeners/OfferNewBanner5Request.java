/*
 * Volley POST request to the banner endpoint that sends the single form field banner=5. The
 * caller's listeners receive the response string or the error.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;


public final class OfferNewBanner5Request extends StringRequest {
    public OfferNewBanner5Request(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/app/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "5");
    }
}
