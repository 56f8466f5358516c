/*
 * POST request that sends one referral code to the referred-friends endpoint; the caller supplies
 * both listeners.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ReferredFriendsRequest extends StringRequest {
    public final String referralCode;

    public ReferredFriendsRequest(Response.Listener ResultCallback, Response.ErrorListener errorCallback, String referralCode) {
        super(Request.Method.POST, "https://backend.example/api/list_ReferredFriends.php", ResultCallback, errorCallback);
        this.referralCode = referralCode;
    }

    @Override
    public final Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        // Read when Volley builds the body; a null code would be put into the form map as is.
        params.put("referralCode", referralCode);
        return params;
    }
}
