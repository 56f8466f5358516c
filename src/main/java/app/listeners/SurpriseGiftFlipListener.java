/*
 * Handles the flip of the fourth surprise-gift card and also serves as a Volley error listener. On
 * flip, it marks the timer as running, shows a rewarded ad and schedules DelayedCardStep kind 3 to
 * run 3000 ms after showing the progress dialog. It also shows the won amount, locks the card,
 * stores the flag and amount in "TimePrefs" and starts a random cooldown. Finally it adds
 * randomIndex4 to "coins" and "lte" in "hold". On a Volley error, it only hides quizImage6.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.TextHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;


public final class SurpriseGiftFlipListener implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftFlipListener(SurpriseGiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // The in-memory flag is set first, before the ad and dialog steps.
        activity.timerRunning4 = true;
        activity.showRewardedAd();
        // The progress dialog is shown, and the handler it returns runs the delayed card step 3000
        // ms later.
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new DelayedCardStep(activity, 3), 3000L);
        // The label is built from a "+" prefix and randomIndex4, then set on pointText4.
        TextHelper.appendAndSet(new StringBuilder("+"), activity.randomIndex4, activity.pointText4);
        // Flipping is disabled so the card cannot be flipped again and credited a second time.
        activity.flipView4.setFlipEnabled(false);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isTimeRunning4SG", true);
        // The awarded amount is stored as coin4SG next to the isTimeRunning4SG flag.
        editor.putInt("coin4SG", activity.randomIndex4);
        editor.apply();
        // nextInt(1800000) yields 0 to 1799999, so the cooldown lasts from 30 minutes to just
        // under 60 minutes.
        activity.millisLeft4 = 1800000 + activity.random.nextInt(1800000);
        activity.startTimer4();
        SharedPreferences coinHold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = coinHold.getInt("coins", 0);
        int lifetime = coinHold.getInt("lte", 0);
        // Example: coins 300 with randomIndex4 15 becomes 315, and lte rises by the same 15.
        coins += activity.randomIndex4;
        lifetime += activity.randomIndex4;
        SharedPreferences.Editor holdEditor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        holdEditor.putInt("coins", coins);
        holdEditor.putInt("lte", lifetime);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", coins, activity.totalCoinsText);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A failed Volley request hides quizImage6 and leaves the rest of the screen unchanged.
        activity.quizImage6.setVisibility(View.GONE);
    }
}
