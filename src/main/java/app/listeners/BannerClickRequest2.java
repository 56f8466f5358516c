/*
 * Volley string request that POSTs a fixed banner id to a fixed endpoint. The response text goes
 * to the listener and failures go to the error listener, both supplied by the caller.
 */
package app.listeners;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class BannerClickRequest2 extends StringRequest {
    public final String bannerId;
    public BannerClickRequest2(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, "https://rewards.example/api/updateBannerClicks.php", listener, errorListener);
        this.bannerId = "4";
    }

    /**
     * Volley calls this to build the POST form body, so every send carries id=4, taken from
     * bannerId.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> par = new HashMap<String, String>();
        par.put("id", this.bannerId);
        return par;
    }
}
