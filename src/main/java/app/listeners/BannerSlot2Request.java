package app.listeners;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;

public final class BannerSlot2Request extends StringRequest {
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = RequestParams.of("banner", "2");
        return map;
    }

    public BannerSlot2Request(Response.Listener listener, Response.ErrorListener errorListener) {
        super(1, "https://rewards.example/app/getBanner.php", listener, errorListener);
    }
}
