package app.listeners;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import helpers.RequestParams;

public final class BannerRequest4 extends StringRequest {

    public BannerRequest4(Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, "https://api.example/app/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {

        return RequestParams.of("banner", "4");

    }
}
