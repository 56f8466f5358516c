package app.listeners;

import java.util.Map;

import network.HttpRequestTask;
import requests.ParamRequest;

public final class BannerRequest6 extends ParamRequest {
    public BannerRequest6(HttpRequestTask.ResultCallback listener, HttpRequestTask.ErrorListener errorListener) {
        super(1, "https://api.example/app/getBanner.php", listener, errorListener);
    }

    @Override
    public final Map<String, String> getParams() {
        return com.seldara.android.internal.j0_2.d("banner", "5");
    }
}
