package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;


public final class BannerRequest3 extends StringRequest {
    @Override
    public Map<String, String> getParams() {
        return RequestParams.of("banner", "1");
    }

    public BannerRequest3(final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(1, "https://api.example/app/getBanner.php", listener, errorListener);
    }
}
