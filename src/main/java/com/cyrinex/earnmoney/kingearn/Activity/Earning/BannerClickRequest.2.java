package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.listeners.SwitchableHandler;

import java.util.HashMap;
import java.util.Map;

public final class BannerClickRequest extends StringRequest {
    public final String bannerId;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", this.bannerId);
        return params;
    }

    public BannerClickRequest(Response.ErrorListener errorListener) {
        super(1, "https://backend.example/app/updateBannerClicks.php", SwitchableHandler.KIND_ZERO, errorListener);
        this.bannerId = "5";
    }
}
