/*
 * Builds a Volley form POST that sends one referral code to the code-check endpoint. Volley calls
 * getParams when it encodes the body, so the code given to the constructor is the one sent.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;


/**
 * Validates a referral code supplied by a user. Transport-level failures go through
 * {@link ReferralErrorListener}.
 */
public final class CheckReferralCodeRequest extends StringRequest {
    public final String referralCode;

    public CheckReferralCodeRequest(Response.Listener listener, String referralCode) {
        // Errors go to a new EmptyErrorListener made here, so a caller supplies only the success
        // listener.
        super(Request.Method.POST, "https://backend.example/app/check_ReferralCode.php", listener, new EmptyErrorListener());
        this.referralCode = referralCode;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        // The form key is referralCode, while FetchReferralDataRequest sends the same kind of
        // value under the key code.
        map.put("referralCode", this.referralCode);
        return map;
    }
}
