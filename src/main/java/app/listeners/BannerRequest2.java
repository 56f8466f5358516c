package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;

public final class BannerRequest2
extends StringRequest {
    public BannerRequest2(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(1, "https://backend.example/api/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "6");
    }
}
