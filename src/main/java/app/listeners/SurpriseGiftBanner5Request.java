/*
 * Volley POST string request that sends banner=5 as a form field to the banner endpoint and hands
 * the text reply or the error to the given listeners.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;


/**
 * Request for banner 5.
 */
public final class SurpriseGiftBanner5Request extends StringRequest {
    public SurpriseGiftBanner5Request(Response.Listener l, Response.ErrorListener e) {
        super(Request.Method.POST, "https://rewards.example/app/getBanner.php", l, e);
    }
    /**
     * Volley calls this to build the form-encoded POST body.
     */
    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "5");
    }
}
