/*
 * Form POST that writes new referrer totals to the coin update endpoint, with errors routed to
 * SharedCallbacks.FIFTH. The caller passes the referrer's current coins and lifetime earnings, and
 * getParams sends each plus 50 as an absolute value rather than as an increment.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.listeners.SharedCallbacks;

import java.util.HashMap;
import java.util.Map;


/**
 * Credits the referrer with 50 coins and 50 lifetime earnings. The new totals are computed on
 * this device from the given current values.
 */
public final class UpdateReferrerCoinsRequest extends StringRequest {
    public final int coins;
    public final int lifeTimeEarning;
    public final String code;

    public UpdateReferrerCoinsRequest(
            Response.Listener listener, int coins, int lifeTimeEarning, String code) {
        super(Request.Method.POST, "https://backend.example/app/updateCoinsRefer.php", listener, SharedCallbacks.FIFTH);
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.code = code;
    }

    @Override
    public Map<String, String> getParams() {
        // For example, coins 120 and lifeTimeEarning 300 become 170 and 350. The int addition
        // wraps to a negative number past Integer.MAX_VALUE.
        int newCoins = this.coins + 50;
        int newLifeTime = this.lifeTimeEarning + 50;

        String updatedCoins = String.valueOf(newCoins);
        String updatedLifeTime = String.valueOf(newLifeTime);

        HashMap<String, String> map = new HashMap<>();
        // The referrer's code is sent unchanged under the key code, next to the two new totals.
        map.put("code", this.code);
        map.put("coins", updatedCoins);
        map.put("lifeTimeEarning", updatedLifeTime);
        return map;
    }
}
