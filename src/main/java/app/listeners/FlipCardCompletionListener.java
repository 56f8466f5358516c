/*
 * When card 15 of the flip card screen finishes flipping, it shows a rewarded ad and a progress
 * dialog dismissed 3 seconds later, then shows "+value". It locks the card, saves the cooldown
 * flag and value under TimePrefs, starts a random cooldown of 30 to 60 minutes and credits the
 * value to coins and lifetime. As a completion callback it stores a future's payload in a
 * ResultHolder2.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import deferred.ResultFuture;
import deferred.TaskHelper;
import extras.Payload2;
import holders.ResultHolder2;

/**
 * Listener for the fifteenth card's flip, also usable as a completion callback.
 */
public final class FlipCardCompletionListener implements EasyFlipView.OnFlipAnimationListener, TaskHelper.CompletionCallback {
    /**
     * onViewFlipCompleted needs a FlipCardActivity, and onResult needs a ResultHolder2. Any other type
     * throws ClassCastException.
     */
    public final Object target;

    public FlipCardCompletionListener(Object target) {
        this.target = target;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        FlipCardActivity a = (FlipCardActivity) target;
        a.timeRunning15 = true;
        a.showRewardedAd();
        // The handler of the shown dialog runs FlipCardDismissTask2 after 3000 ms.
        DialogHelper.showWithHandler(a.progressDialog).postDelayed(new FlipCardDismissTask2(a, 0), 3000);
        // Example: cardIndex15 5 puts "+5" in the card's point text.
        TextHelper.appendAndSet(new StringBuilder("+"), a.cardIndex15, a.pointText15);
        // Disabling the flip keeps the card from being flipped again, and isTimeRunning15 and
        // coin15 keep the state in TimePrefs.
        PrefsHelper.setFlipEnabledAndEdit(a.flipView15, false, a, "TimePrefs", Context.MODE_PRIVATE).putBoolean("isTimeRunning15", true).putInt("coin15", a.cardIndex15).apply();
        // nextInt gives 0 to 1,799,999, so the cooldown runs 1,800,000 to 3,599,999 ms.
        a.millisLeft15 = a.random.nextInt(1800000) + 1800000;
        a.startTimer15();
        SharedPreferences r = a.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = r.getInt("coins", 0);
        int lifetime = r.getInt("lte", 0);
        int card = a.cardIndex15;
        // The card value is credited to both coins and lifetime. Example: coins 80, card 5 gives 85.
        PrefsHelper.editWithInt(a, "hold", Context.MODE_PRIVATE, "coins", coins + card).putInt("lte", lifetime + card).apply();
        AnalyticsLogger.updateCoins("", coins + card, a.totalCoinsText);
    }

    /**
     * future.get() must return a Payload2, or the cast throws ClassCastException.
     */
    @Override
    public void onResult(ResultFuture future) {
        ((ResultHolder2) target).result.set((Payload2) future.get());
    }
}
