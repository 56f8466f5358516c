/*
 * POST request for the second coin update of a redeem, sent by RedeemResponseListener with the new
 * coin and lifetime values as strings. It uses the same endpoint and form fields as
 * RedeemCoinsRequest.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UpdateCoinsRequest extends StringRequest {
    public final String coinsValue;
    public final String lifeTimeValue;
    public final RedeemResponseListener parent;

    public UpdateCoinsRequest(RedeemResponseListener parent, Response.Listener ResultCallback,
                              Response.ErrorListener errorCallback,
                              String coinsValue, String lifeTimeValue) {
        super(Request.Method.POST, "https://backend.example/api/updateCoins.php", ResultCallback, errorCallback);
        this.parent = parent;
        this.coinsValue = coinsValue;
        this.lifeTimeValue = lifeTimeValue;
    }

    @Override
    public final Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<>();
        // The email comes from the parent's Redeem activity when the body is built, so both redeem
        // steps send the same account.
        params.put("email", parent.redeemActivity.email);
        params.put("coins", coinsValue);
        params.put("lifeTimeEarning", lifeTimeValue);
        return params;
    }
}
