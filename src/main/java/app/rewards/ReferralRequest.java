/*
 * POST request that looks up a referral code, sending it as the only parameter. Replies go to the
 * given listener and errors to a listener taken from SdkInfoCallbacks.
 */
package app.rewards;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.earn.SdkInfoCallbacks;


public final class ReferralRequest extends StringRequest {
    public final String code;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("code", this.code);
        return hashMap;
    }

    public ReferralRequest(Response.Listener responseListener, String code) {
        super(Request.Method.POST, "https://backend.example/app/fetchDataReferral.php", responseListener, SdkInfoCallbacks.second);
        this.code = code;
    }
}
