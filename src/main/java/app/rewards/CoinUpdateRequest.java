/*
 * POST request that sends an email plus coin and lifetime-earning counts, already turned into
 * strings, as form parameters. The reply goes to the listeners passed in.
 */
package app.rewards;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;


public final class CoinUpdateRequest extends StringRequest {
    public final String coins;
    public final String email;
    public final String lifeTimeEarning;

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("email", this.email);
        hashMap.put("coins", this.coins);
        hashMap.put("lifeTimeEarning", this.lifeTimeEarning);
        return hashMap;
    }

    public CoinUpdateRequest(Response.Listener responseListener, Response.ErrorListener errorListener, String email, String coins, String lifeTimeEarning) {
        super(Request.Method.POST, "https://backend.example/app/updateCoins.php", responseListener, errorListener);
        this.email = email;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }
}
