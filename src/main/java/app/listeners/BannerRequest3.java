package app.listeners;

import java.util.Map;

import network.HttpRequestTask.ErrorListener;
import network.HttpRequestTask.ResultCallback;
import requests.BaseRequest;

public final class BannerRequest3 extends BaseRequest {
    @Override
    public Map<String, String> getParams() {
        return com.seldara.android.internal.j0_2.d("banner", "1");
    }

    public BannerRequest3(final ResultCallback listener, final ErrorListener errorListener) {
        super(1, "https://api.example/app/getBanner.php", listener, errorListener);
    }
}
