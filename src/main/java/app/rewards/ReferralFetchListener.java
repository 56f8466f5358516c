/*
 * Handles the reply to a referral lookup. When its message is "Found", it sends one
 * ReferralCoinsRequest for each entry in the "Data" array. Each request combines that entry's
 * coins and lifetime earning with the held counts and the referral code.
 */
package app.rewards;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class ReferralFetchListener implements Response.Listener {
    public final int coins;
    public final int lifeTimeEarning;
    public final String referralCode;
    public final CoinSyncer syncer;

    @Override
    public final void onResponse(Object obj) {
        CoinSyncer coinSyncer = this.syncer;
        int heldCoins = this.coins;
        int heldLifeTime = this.lifeTimeEarning;
        String code = this.referralCode;
        String response = (String) obj;
        Objects.requireNonNull(coinSyncer);
        try {
            JSONObject jSONObject = new JSONObject(response);
            String message = jSONObject.getString("message");
            // The Data array is read before the message is checked, so a reply without it throws
            // JSONException and sends nothing, whatever the message says.
            JSONArray data = jSONObject.getJSONArray("Data");
            if (message.equals("Found")) {
                // An empty array sends nothing, while two entries send two requests, each adding
                // the same tenth of the held counts.
                for (int index = 0; index < data.length(); index++) {
                    JSONObject entry = data.getJSONObject(index);
                    int bonusCoins = entry.getInt("coins");
                    int bonusLifeTime = entry.getInt("lifeTimeEarning");
                    ReferralCoinsRequest referralCoinsRequest = new ReferralCoinsRequest(heldCoins, heldLifeTime, bonusCoins, bonusLifeTime, code);
                    // Each credit request uses a new request queue on the syncer's activity.
                    Volley.newRequestQueue(coinSyncer.activity).add(referralCoinsRequest);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ReferralFetchListener(CoinSyncer coinSyncer, int coins, int lifeTimeEarning, String referralCode) {
        this.syncer = coinSyncer;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.referralCode = referralCode;
    }
}
