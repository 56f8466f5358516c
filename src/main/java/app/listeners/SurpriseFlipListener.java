/*
 * Listens for the end of card 17's flip in FlipCardActivity and for a Volley error in
 * SurpriseGiftActivity, both through one AppCompatActivity field. Each callback casts the field to
 * its own activity type, so an instance serves only the callback whose activity it holds. A
 * finished flip shows a rewarded ad and shows the progress dialog until DelayedScreenStep runs
 * 3000 ms later. It then stores the running flag and card value in TimePrefs, starts the timer,
 * and adds the card value to the coins and lte counters in "hold".
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import androidx.appcompat.app.AppCompatActivity;

public final class SurpriseFlipListener implements EasyFlipView.OnFlipAnimationListener, Response.ErrorListener {
    public final AppCompatActivity target;

    public SurpriseFlipListener(AppCompatActivity activityHolder) {
        this.target = activityHolder;
    }

    // Credits the coins of the flipped card and starts the cooldown for card 17.
    @Override
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity flipCardActivity = (FlipCardActivity) this.target;
        // timeRunning17 is set before the ad and dialog, so it is already true while they are
        // shown.
        flipCardActivity.timeRunning17 = true;
        flipCardActivity.showRewardedAd();
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new DelayedScreenStep(flipCardActivity, 2), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex17, flipCardActivity.pointText17);
        SharedPreferences.Editor editor = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView17, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        editor.putBoolean("isTimeRunning17", true);
        editor.putInt("coin17", flipCardActivity.cardIndex17);
        editor.apply();
        // The cooldown ranges from 1,800,000 to 3,599,999 ms.
        flipCardActivity.millisLeft17 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer17();
        SharedPreferences sharedPreferences = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = sharedPreferences.getInt("coins", 0);
        int lifetime = sharedPreferences.getInt("lte", 0);
        int cardValue = flipCardActivity.cardIndex17;
        // For example, 40 stored coins and a card worth 15 store 55 coins and raise lte by 15.
        int newCoins = coins + cardValue;
        SharedPreferences.Editor editor2 = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", newCoins);
        editor2.putInt("lte", lifetime + cardValue);
        editor2.apply();
        AnalyticsLogger.updateCoins("", newCoins, flipCardActivity.totalCoinsText);
    }

    /**
     * On a failed request quizImage5 is hidden and stops taking layout space.
     */
    @Override
    public final void onErrorResponse(VolleyError ttt) {
        ((SurpriseGiftActivity) this.target).quizImage5.setVisibility(View.GONE);
    }
}
