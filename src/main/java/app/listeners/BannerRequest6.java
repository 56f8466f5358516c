package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;


public final class BannerRequest6 extends StringRequest {
    public BannerRequest6(Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, "https://api.example/app/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("banner", "5");
    }
}
