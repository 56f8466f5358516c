package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Click request for one banner, carrying bannerId.
 */
public final class BannerClickRequest extends StringRequest {
    public final String bannerId;

    public BannerClickRequest(Response.Listener listener, Response.ErrorListener errorListener, String bannerId) {
        super(1, "https://api.example/app/updateBannerClicks.php", listener, errorListener);
        this.bannerId = bannerId;
    }

    @Override
    public final Map<String, String> getParams() {
        // The only parameter is "id" holding bannerId. A null bannerId is stored as is.
        Map<String, String> params = new HashMap<>();
        params.put("id", bannerId);
        return params;
    }
}
