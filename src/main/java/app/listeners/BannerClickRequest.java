/*
 * Builds a Volley POST request that reports a banner click, sending a single form field "id". The
 * id is fixed at "1" in the constructor, so every instance reports the same banner.
 */
package app.listeners;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class BannerClickRequest extends StringRequest {

    public final String bannerId;

    public BannerClickRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://api.example/app/updateBannerClicks.php", listener, errorListener);

        bannerId = "1";
    }

    /**
     * Volley calls getParams to build the form body of the POST, so this map becomes the request
     * payload.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", bannerId);
        return params;
    }
}
