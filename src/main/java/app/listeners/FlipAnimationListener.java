/*
 * Handles a finished card flip on two screens and, as a completion callback, stores a future's
 * payload. Mode 0 serves card 20 of the flip card screen, and any other mode serves card 1 of the
 * surprise gift screen. Both show a rewarded ad and a progress dialog that a task dismisses 3
 * seconds later, then show "+value", lock the card and save its cooldown flag and value. They
 * start a random cooldown and credit the value to coins and lifetime.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import deferred.ResultFuture;
import deferred.TaskHelper;
import holders.ResultHolder;
import payloads.Payload;

/**
 * Multi-purpose listener for flip animations.
 */
public final class FlipAnimationListener implements EasyFlipView.OnFlipAnimationListener, TaskHelper.CompletionCallback {
    /**
     * A FlipCardActivity for mode 0, a SurpriseGiftActivity for other modes, or a ResultHolder
     * when used through onResult.
     */
    public final Object target;
    public final int mode;

    public FlipAnimationListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        switch (mode) {
            case 0:
                FlipCardActivity a = (FlipCardActivity) target;
                a.timeRunning20 = true;
                a.showRewardedAd();
                // The handler tied to the shown dialog runs DialogDismissTask 3000 ms later.
                DialogHelper.showWithHandler(a.progressDialog).postDelayed(new DialogDismissTask(a, 0), 3000);
                TextHelper.appendAndSet(new StringBuilder("+"), a.cardIndex20, a.pointText20);
                PrefsHelper.setFlipEnabledAndEdit(a.flipView20, false, a, "TimePrefs", Context.MODE_PRIVATE).putBoolean("isTimeRunning20", true).putInt("coin20", a.cardIndex20).apply();
                // nextInt gives 0 to 1,799,999, so the cooldown is 1,800,000 to 3,599,999 ms, 30
                // minutes to just under an hour.
                a.millisLeft20 = a.random.nextInt(1800000) + 1800000;
                a.startTimer20();
                SharedPreferences r = a.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = r.getInt("coins", 0);
                int lifetime = r.getInt("lte", 0);
                int card = a.cardIndex20;
                // The card value is added to both coins and lifetime; missing keys count as 0. Example:
                // coins 50, card 7 gives 57.
                PrefsHelper.editWithInt(a, "hold", Context.MODE_PRIVATE, "coins", coins + card).putInt("lte", lifetime + card).apply();
                AnalyticsLogger.updateCoins("", coins + card, a.totalCoinsText);
                break;
            // Any mode other than 0, for example 1, uses the surprise gift screen.
            default:
                SurpriseGiftActivity b = (SurpriseGiftActivity) target;
                b.timerRunning1 = true;
                b.showRewardedAd();
                // ActivityActionTask with mode 2 dismisses this screen's progress dialog after 3
                // seconds.
                DialogHelper.showWithHandler(b.progressDialog).postDelayed(new ActivityActionTask(b, 2), 3000);
                TextHelper.appendAndSet(new StringBuilder("+"), b.randomIndex1, b.pointText1);
                b.flipView1.setFlipEnabled(false);
                int colorRes = b.randomIndex1;
                // Stores the same two facts as mode 0 under keys ending in SG, with randomIndex1
                // as the value. Example: randomIndex1 6 shows "+6" and stores 6.
                b.getSharedPreferences("TimePrefs", Context.MODE_PRIVATE).edit()
                        .putBoolean("isTimeRunning1SG", true)
                        .putInt("coin1SG", colorRes).apply();
                b.millisLeft1 = b.random.nextInt(1800000) + 1800000;
                b.startTimer1();
                SharedPreferences r1 = b.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins1 = r1.getInt("coins", 0);
                int lte1 = r1.getInt("lte", 0);
                int col = b.randomIndex1;
                // Missing keys read as 0. Example: coins 20, lte 90 and value 6 give 26 and 96.
                b.getSharedPreferences("hold", Context.MODE_PRIVATE).edit().putInt("coins", coins1 + col).putInt("lte", lte1 + col).apply();
                AnalyticsLogger.updateCoins("", coins1 + col, b.totalCoinsText);
                break;
        }
    }

    /**
     * The target must be a ResultHolder and future.get() must return a Payload, or
     * ClassCastException is thrown.
     */
    @Override
    public void onResult(ResultFuture future) {
        ((ResultHolder) target).result.set((Payload) future.get());
    }
}
