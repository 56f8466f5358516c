/*
 * POST request that credits a referral code with one entry's bonus totals plus a tenth of the
 * given coin and lifetime counts. Replies go to a listener taken from AppInitCallbacks, and errors
 * to an empty listener.
 */
package app.rewards;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.earn.AppInitCallbacks;

import app.network.EmptyErrorListener;


public final class ReferralCoinsRequest extends StringRequest {
    public final int bonusCoins;
    public final int bonusLifeTime;
    public final String code;
    public final int coins;
    public final int lifeTimeEarning;

    @Override
    public final Map<String, String> getParams() {
        // Integer division truncates. For example, 57 coins give a share of 5, which is added to a
        // bonus of 20 to send 25. Counts under 10 add nothing.
        int coinsShare = this.coins / 10;
        int lifeTimeShare = this.lifeTimeEarning / 10;
        int totalCoins = this.bonusCoins + coinsShare;
        int totalLifeTime = this.bonusLifeTime + lifeTimeShare;
        String valueOf = String.valueOf(totalCoins);
        String lifeTimeText = String.valueOf(totalLifeTime);
        HashMap hashMap = new HashMap();
        hashMap.put("code", this.code);
        hashMap.put("coins", valueOf);
        hashMap.put("lifeTimeEarning", lifeTimeText);
        return hashMap;
    }

    /**
     * The first two arguments are the held counts that get divided, and the next two are the bonus
     * values that are added unchanged.
     */
    public ReferralCoinsRequest(int coins, int lifeTimeEarning, int bonusCoins, int bonusLifeTime, String code) {
        super(Request.Method.POST, "https://backend.example/app/updateCoinsRefer.php", AppInitCallbacks.second, new EmptyErrorListener());
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.bonusCoins = bonusCoins;
        this.bonusLifeTime = bonusLifeTime;
        this.code = code;
    }
}
