/*
 * Volley POST string request that posts banner=6 as a form field to the banner endpoint and passes
 * the text reply or the error to the supplied listeners.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;


/**
 * Request for banner 6.
 */
public final class SurpriseGiftBanner6Request extends StringRequest {
    public SurpriseGiftBanner6Request(Response.Listener l, Response.ErrorListener e) {
        super(Request.Method.POST, "https://rewards.example/app/getBanner.php", l, e);
    }
    /**
     * Volley uses this map as the form-encoded POST body.
     */
    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "6");
    }
}
