/*
 * Volley POST request to the banner endpoint that sends the single form field banner=4. The
 * caller's listeners receive the response string or the error.
 */
package app.listeners;

import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import helpers.RequestParams;

public final class OfferBanner4Request extends StringRequest {

    public OfferBanner4Request(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/app/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {

        return RequestParams.of("banner", "4");

    }
}
