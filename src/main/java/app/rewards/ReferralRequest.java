package app.rewards;

import java.util.HashMap;
import java.util.Map;

import app.earn.SdkInfoCallbacks;

import httpcore.HttpRequestTask;
import httptoolbox.FormRequest;

public final class ReferralRequest extends FormRequest {
    public final String code;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("code", this.code);
        return hashMap;
    }

    public ReferralRequest(HttpRequestTask.ResultCallback responseListener, String code) {
        super(1, "https://backend.example/app/fetchDataReferral.php", responseListener, SdkInfoCallbacks.second);
        this.code = code;
    }
}
