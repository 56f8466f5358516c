package app.listeners;

import com.android.volley.Response;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

import helpers.RequestParams;

public final class BannerRequest extends StringRequest {
    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "5");
    }


    public BannerRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, "https://backend.example/kingearn/getBanner.php", listener, errorListener);
    }
}
