/*
 * Handles a finished flip for one of two FlipCardActivity cards: variant 0 handles card 1, and any
 * other variant handles card 9. A flip marks the card running and shows a rewarded ad with a
 * progress dialog. A DismissDialogRunnable2 built with 0 closes that dialog after three seconds.
 * The card is labelled with its value and locked against further flips, and its flag and value are
 * saved in TimePrefs. A random cooldown then starts, the value is added to the hold coins and
 * lifetime totals, and the shown balance refreshes.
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

public final class FlipCardCoinListener implements EasyFlipView.OnFlipAnimationListener {
    /**
     * 0 picks card 1; every other value picks card 9.
     */
    public final int variant;
    public final FlipCardActivity activity;

    public FlipCardCoinListener(FlipCardActivity flipCardActivity, int variant) {
        this.variant = variant;
        this.activity = flipCardActivity;
    }

    private void flipCard1() {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.timeRunning1 = true;
        flipCardActivity.showRewardedAd();
        // Posted 3000 ms after the dialog is shown, using the handler returned with it.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new DismissDialogRunnable2(flipCardActivity, 0), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex1, flipCardActivity.pointText1);
        // Flipping on flipView1 is switched off here, and the returned TimePrefs editor receives
        // isTimeRunning1 and coin1 for a single apply.
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView1, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning1", true);
        edit.putInt("coin1", flipCardActivity.cardIndex1);
        edit.apply();
        // Adds 0 to 1,799,999 ms to 1,800,000 ms, giving a 30-minute to just-under-60-minute
        // cooldown.
        flipCardActivity.millisLeft1 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer1();
        SharedPreferences hold = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // With 0 stored coins and a card value of 10, both coins and lifetime become 10 after a
        // first flip.
        int total = coins + flipCardActivity.cardIndex1;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + flipCardActivity.cardIndex1);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, flipCardActivity.totalCoinsText);
    }

    private void flipCard9() {
        FlipCardActivity flipCardActivity = this.activity;
        flipCardActivity.timeRunning9 = true;
        flipCardActivity.showRewardedAd();
        // Card 9 uses the same dismisser with the same argument as card 1, so both close the
        // dialog the same way.
        DialogHelper.showWithHandler(flipCardActivity.progressDialog).postDelayed(new DismissDialogRunnable2(flipCardActivity, 0), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), flipCardActivity.cardIndex9, flipCardActivity.pointText9);
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(flipCardActivity.flipView9, false, flipCardActivity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning9", true);
        edit.putInt("coin9", flipCardActivity.cardIndex9);
        edit.apply();
        // The same 30-to-60-minute range, drawn on its own, so cards 1 and 9 usually end at
        // different times.
        flipCardActivity.millisLeft9 = flipCardActivity.random.nextInt(1800000) + 1800000;
        flipCardActivity.startTimer9();
        SharedPreferences hold = flipCardActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // The balance and lifetime both grow by cardIndex9 in one apply on the hold preferences.
        int total = coins + flipCardActivity.cardIndex9;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(flipCardActivity, "hold", Context.MODE_PRIVATE, "coins", total);
        holdEditor.putInt("lte", lifetime + flipCardActivity.cardIndex9);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, flipCardActivity.totalCoinsText);
    }

    @Override // EasyFlipView.OnFlipAnimationListener
    public final void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        // Any variant other than 0 runs the card 9 path.
        switch (this.variant) {
            case 0:
                flipCard1();
                return;
            default:
                flipCard9();
                return;
        }
    }
}
