package app.network;

import java.util.HashMap;
import java.util.Map;

import http.HttpRequestTask;
import httpclient.FormRequest;

/**
 * Validates a referral code supplied by a user. Transport-level failures go through
 * {@link ReferralErrorListener}.
 */
public final class CheckReferralCodeRequest extends FormRequest {
    public final String referralCode;

    public CheckReferralCodeRequest(HttpRequestTask.ResultCallback listener, String referralCode) {
        super(1, "https://backend.example/app/check_ReferralCode.php", listener, ReferralErrorListener.instance);
        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("referralCode", this.referralCode);
        return map;
    }
}
