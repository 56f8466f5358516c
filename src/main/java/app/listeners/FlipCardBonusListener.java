/*
 * Reacts to a finished flip on one of two FlipCardActivity cards, picked by variant: 0 handles
 * card 13 and any other value handles card 10. Each path marks the card's timer running and shows
 * a rewarded ad. A posted task closes the progress dialog after three seconds. The card gets a
 * "+value" label, its flipping is disabled, and its running flag and coin value go to TimePrefs.
 * Last, a random cooldown starts and the card's value is credited to the coins and lifetime totals
 * in hold before the balance text refreshes.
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

public final class FlipCardBonusListener implements EasyFlipView.OnFlipAnimationListener {
    /**
     * 0 selects card 13; every other value, negative ones included, selects card 10.
     */
    public final int variant;
    public final FlipCardActivity activity;

    public FlipCardBonusListener(FlipCardActivity flipCardActivity, int variant) {
        this.variant = variant;
        this.activity = flipCardActivity;
    }

    private void flipCard13() {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.timeRunning13 = true;
        flipCardActivity.showRewardedAd();
        // The dismisser is posted 3000 ms later on the handler that comes back with the shown
        // dialog, so the dialog stays visible for three seconds.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new DismissDialogRunnable2(flipCardActivity, 1), 3000L);
        // The label reads "+" followed by the card's coin value, for example "+15".
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex13, flipCardActivity.pointText13);
        // The helper disables flipping on flipView13 and returns a TimePrefs editor. The running
        // flag and coin value then go out in one apply.
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView13, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning13", true);
        edit.putInt("coin13", flipCardActivity.cardIndex13);
        edit.apply();
        // nextInt(1800000) adds 0 to 1,799,999 ms to 1,800,000 ms, so the cooldown lasts from 30
        // minutes to just under 60.
        flipCardActivity.millisLeft13 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer13();
        SharedPreferences hold = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // A missing balance counts as 0. With 200 coins and a card value of 15, coins become 215
        // and the lifetime total also rises by 15.
        int total = coins + flipCardActivity.cardIndex13;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + flipCardActivity.cardIndex13);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, flipCardActivity.totalCoinsText);
    }

    private void flipCard10() {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.timeRunning10 = true;
        flipCardActivity.showRewardedAd();
        // Card 10 posts a FlipDialogDismisser2 instead of the DismissDialogRunnable2 used for card
        // 13. The delay is the same 3000 ms.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new FlipDialogDismisser2(flipCardActivity, 1), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex10, flipCardActivity.pointText10);
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView10, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning10", true);
        edit.putInt("coin10", flipCardActivity.cardIndex10);
        edit.apply();
        // Same 30-to-60-minute range as card 13, drawn independently.
        flipCardActivity.millisLeft10 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer10();
        SharedPreferences hold = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // The stored balance plus cardIndex10 becomes the new balance, and lifetime grows by the
        // same amount in the same apply.
        int total = coins + flipCardActivity.cardIndex10;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + flipCardActivity.cardIndex10);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, flipCardActivity.totalCoinsText);
    }

    @Override // EasyFlipView.OnFlipAnimationListener
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // Only variant 0 reaches card 13; everything else lands on card 10.
        switch (this.variant) {
            case 0:
                flipCard13();
                return;
            default:
                flipCard10();
                return;
        }
    }
}
