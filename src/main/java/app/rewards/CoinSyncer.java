/*
 * Starts uploading the held coin totals. It reads the email and referral data from the "user"
 * preferences and the held coin and lifetime-earning counts from "hold", then posts them in a
 * CoinUpdateRequest. A HoldUploadListener handles the reply and may chain referral requests;
 * errors go to EmptyErrorListener and are dropped.
 */
package app.rewards;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;


public final class CoinSyncer {
    public Activity activity;

    public CoinSyncer(Activity activity) {
        this.activity = activity;
    }

    public final void syncCoins() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        // Missing values default to an empty string or zero, so a fresh install still sends a
        // request, with an empty email and zero counts.
        String email = sharedPreferences.getString("email", "");
        int referred = sharedPreferences.getInt("referred", 0);
        String referredBy = sharedPreferences.getString("referredBy", "");
        SharedPreferences holdPreferences = this.activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int heldCoins = holdPreferences.getInt("coins", 0);
        int heldLifeTime = holdPreferences.getInt("lte", 0);
        String coinsText = String.valueOf(heldCoins);
        String lifeTimeText = String.valueOf(heldLifeTime);
        // The listener receives the raw ints rather than their strings, so it can store them again
        // and pass them on to the referral requests.
        HoldUploadListener holdUploadListener = new HoldUploadListener(this, heldCoins, heldLifeTime, referred, referredBy);
        EmptyErrorListener emptyErrorListener = new EmptyErrorListener();
        CoinUpdateRequest coinUpdateRequest = new CoinUpdateRequest(holdUploadListener, emptyErrorListener, email, coinsText, lifeTimeText);
        // A new request queue is created on each sync, and its disk cache is initialized before
        // the request is added.
        RequestQueue adLoader = Volley.newRequestQueue(this.activity);
        ((DiskBasedCache) adLoader.getCache()).initialize();
        adLoader.add(coinUpdateRequest);
    }
}
