/*
 * POST request that sends a user's coin values to the coin-update endpoint as form fields.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;

import java.util.HashMap;
import java.util.Map;

public final class RedeemCoinsRequest extends StringRequest {
    /**
     * Coins and lifetime earning are held as strings because the form parameters are strings.
     */
    public final String coins;
    public final String lifeTimeEarning;
    public final Redeem redeemActivity;

    public RedeemCoinsRequest(Redeem redeemActivity, Response.Listener ResultCallback, Response.ErrorListener errorCallback, String coins, String lifeTimeEarning) {
        super(Request.Method.POST, "https://backend.example/api/updateCoins.php", ResultCallback, errorCallback);
        this.redeemActivity = redeemActivity;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley calls getParams when it builds the body, so redeemActivity.email is read at send
        // time, not when the request is created.
        final Map<String, String> params = new HashMap<>();
        params.put("email", redeemActivity.email);
        params.put("coins", coins);
        params.put("lifeTimeEarning", lifeTimeEarning);
        return params;
    }
}
