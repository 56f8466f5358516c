/*
 * Form POST that sends one referral code to the referral-data endpoint. The reply goes to the
 * supplied listener and errors go to a new EmptyErrorListener.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;


/**
 * Fetches the data of the account that owns the given referral code.
 */
public final class FetchReferralDataRequest extends StringRequest {
    public final String referralCode;

    public FetchReferralDataRequest(Response.Listener listener, String referralCode) {
        super(Request.Method.POST, "https://backend.example/app/fetchDataReferral.php", listener,
                new EmptyErrorListener());
        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        // This request sends the code under the key code, unlike the referralCode key that the
        // code check uses.
        map.put("code", this.referralCode);
        return map;
    }
}
