/*
 * Handles the reply to a coin update. Only when the server's message equals "Updated Successfully"
 * does it write the uploaded coin and lifetime counts back to the "hold" preferences. In that
 * case, if the user was referred, it also starts a ReferralRequest whose reply goes to a
 * ReferralFetchListener carrying the same counts and code.
 */
package app.rewards;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;


public final class HoldUploadListener implements Response.Listener {
    public final int coins;
    public final int lifeTimeEarning;
    public final int mode;
    public final String referralCode;
    public final CoinSyncer syncer;

    @Override
    public final void onResponse(Object obj) {
        CoinSyncer coinSyncer = this.syncer;
        int heldCoins = this.coins;
        int heldLifeTime = this.lifeTimeEarning;
        int referred = this.mode;
        String code = this.referralCode;
        String response = (String) obj;
        // A null syncer is rejected with NullPointerException before any parsing.
        Objects.requireNonNull(coinSyncer);
        try {
            if (new JSONObject(response).getString("message").equals("Updated Successfully")) {
                Log.d("hold", "Hold Coins Uploaded");
                SharedPreferences.Editor edit = coinSyncer.activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                // These are the same values that CoinSyncer read from "hold" before the upload.
                edit.putInt("coins", heldCoins);
                edit.putInt("lte", heldLifeTime);
                edit.apply();
                // Only a referred value of exactly 1 starts the lookup; 0, the preference default,
                // skips it.
                if (referred == 1) {
                    ReferralFetchListener referralFetchListener = new ReferralFetchListener(coinSyncer, heldCoins, heldLifeTime, code);
                    ReferralRequest referralRequest = new ReferralRequest(referralFetchListener, code);
                    Volley.newRequestQueue(coinSyncer.activity).add(referralRequest);
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only printed; nothing is written and no lookup starts.
            e.printStackTrace();
        }
    }

    public HoldUploadListener(CoinSyncer coinSyncer, int coins, int lifeTimeEarning, int mode, String referralCode) {
        this.syncer = coinSyncer;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.mode = mode;
        this.referralCode = referralCode;
    }
}
