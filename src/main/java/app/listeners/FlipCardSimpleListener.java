/*
 * Handles a finished flip on card 14 of FlipCardActivity, and only that card. It marks the card
 * running and shows a rewarded ad, and a FlipCardDismissTask2 closes the progress dialog after
 * three seconds. The card is labelled "+value" and its flipping is disabled, with its running flag
 * and coin value saved to TimePrefs. A 30-to-60-minute cooldown then starts, and the value is
 * added to the coins and lifetime totals in hold before the balance text refreshes.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

public final class FlipCardSimpleListener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity activity;

    public FlipCardSimpleListener(FlipCardActivity flipCardActivity) {
        this.activity = flipCardActivity;
    }

    @Override // EasyFlipView.OnFlipAnimationListener
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.timeRunning14 = true;
        flipCardActivity.showRewardedAd();
        // The dismiss task is posted 3000 ms after the dialog is shown, on the handler returned
        // with it.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new FlipCardDismissTask2(flipCardActivity, 1), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex14, flipCardActivity.pointText14);
        // Disables flipping on flipView14 and returns the TimePrefs editor that then receives
        // isTimeRunning14 and coin14.
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView14, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning14", true);
        edit.putInt("coin14", flipCardActivity.cardIndex14);
        edit.apply();
        // 1,800,000 ms plus 0 to 1,799,999 ms gives 30 minutes to just under an hour.
        flipCardActivity.millisLeft14 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer14();
        SharedPreferences hold = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // For example, 90 stored coins and a card value of 20 store 110 coins and raise lifetime
        // by 20.
        int total = coins + flipCardActivity.cardIndex14;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + flipCardActivity.cardIndex14);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, flipCardActivity.totalCoinsText);
    }
}
