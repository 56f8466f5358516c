package app.network;

import java.util.HashMap;
import java.util.Map;

import http.HttpRequestTask;
import httpclient.FormRequest;

/**
 * Fetches the data of the account that owns the given referral code.
 */
public final class FetchReferralDataRequest extends FormRequest {
    public final String referralCode;

    public FetchReferralDataRequest(HttpRequestTask.ResultCallback listener, String referralCode) {
        super(1, "https://backend.example/app/fetchDataReferral.php", listener,
                com.seldara.android.internal.d0_2.t);
        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", this.referralCode);
        return map;
    }
}
