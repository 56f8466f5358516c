/*
 * Handles a completed Pollfish survey. It tries to show a Unity rewarded ad, adds 1000 to both the
 * 'coins' and 'lte' counters in the 'hold' preferences, and passes the new balance and the host's
 * coin label to AnalyticsLogger.updateCoins.
 */
package app.earn;

import app.util.AnalyticsLogger;

import android.content.Context;
import android.content.SharedPreferences;


import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;
import com.unity3d.ads.UnityAds;

public final class SurveyCompletedRewarder implements PollfishCompletedSurveyListener {

    public final EarnFragment host;

    public SurveyCompletedRewarder(EarnFragment host) { this.host = host; }

    @Override
    public final void onPollfishSurveyCompleted(SurveyInfo surveyInfo) {
        // 1. Load & show a Rewarded placement
        UnityAds.load("Rewarded_Android");
        // load starts an asynchronous fetch, so isReady can still be false right after it; then no
        // ad is shown, but the coins below are credited anyway.
        if (UnityAds.isReady("Rewarded_Android")) {
            UnityAds.show(host.requireActivity(), "Rewarded_Android");
        }

        // 2. Credit 1000 coins to both counters
        int coins = host.requireActivity()
                .getSharedPreferences("hold", Context.MODE_PRIVATE)
                .getInt("coins", 0);

        int lte  = host.requireActivity()
                .getSharedPreferences("hold", Context.MODE_PRIVATE)
                .getInt("lte", 0);

        // Example: a balance of 250 becomes 1250. 'lte' is read separately and rises by 1000 from
        // its own current value.
        int newCoins = coins + 1000;
        SharedPreferences.Editor editor =
                host.requireActivity().getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        editor.putInt("coins", newCoins);
        editor.putInt("lte", lte + 1000);
        editor.apply();

        // 3. Update UI
        AnalyticsLogger.updateCoins("", newCoins, host.coinsText);
    }
}
