/*
 * Volley POST request to the banner endpoint that sends the single form field banner=1. The
 * caller's listeners receive the response string or the error.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;


public final class CollectRewardBanner1Request extends StringRequest {
    @Override
    public Map<String, String> getParams() {
        return RequestParams.of("banner", "1");
    }

    public CollectRewardBanner1Request(final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/app/getBanner.php", listener, errorListener);
    }
}
