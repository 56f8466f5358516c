/*
 * Volley POST request to the banner endpoint that sends the single form field banner=2. The
 * caller's listeners receive the response string or the error.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;

public final class FlipCardBanner2Request extends StringRequest {
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = RequestParams.of("banner", "2");
        return map;
    }

    public FlipCardBanner2Request(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://rewards.example/app/getBanner.php", listener, errorListener);
    }
}
