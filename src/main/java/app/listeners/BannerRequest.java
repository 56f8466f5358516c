package app.listeners;

import java.util.Map;

import app.network.HttpRequestTask;
import app.request.FormRequest;

public final class BannerRequest extends FormRequest {
    @Override
    public final Map<String, String> getParams() {
        return com.seldara.android.internal.j0_2.d("banner", "5");
    }


    public BannerRequest(HttpRequestTask.ResultCallback listener, HttpRequestTask.ErrorCallback errorListener) {
        super(1, "https://backend.example/kingearn/getBanner.php", listener, errorListener);
    }
}
