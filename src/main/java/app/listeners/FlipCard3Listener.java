/*
 * Handles the end of card 3's flip on Flip Card. It marks the card as running and shows a rewarded
 * ad and a dialog that is dismissed 3 seconds later. It shows "+N" for cardIndex3, disables the
 * flip view and saves isTimeRunning3 and coin3 in "TimePrefs". It then starts a cooldown, adds the
 * coins to "coins" and "lte" in "hold" and refreshes the total shown.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.listeners.FlipDialogDismisser;
import app.util.AnalyticsLogger;
import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

/**
 * Flip of Flip Card's card 3: the card shows its coins, which go to the wallet, and locks for 30
 * to 60 minutes.
 */
public final class FlipCard3Listener implements EasyFlipView.OnFlipAnimationListener {
    public final FlipCardActivity target;

    public FlipCard3Listener(FlipCardActivity target) {
        this.target = target;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        flipFlipCard3(target);
    }

    private static void flipFlipCard3(FlipCardActivity activity) {
        activity.timeRunning3 = true;
        activity.showRewardedAd();
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipDialogDismisser(activity, 0), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), activity.cardIndex3, activity.pointText3);
        // Disabling the flip view keeps card 3 from flipping, and paying, again until its cooldown
        // ends.
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(activity.flipView3, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning3", true);
        edit.putInt("coin3", activity.cardIndex3);
        edit.apply();
        // The cooldown is random, from 1,800,000 to 3,599,999 ms, that is 30 to just under 60
        // minutes.
        activity.millisLeft3 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer3();
        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // 300 stored coins plus a card worth 15 store 315, and lte grows by the same 15.
        int total = hold.getInt("coins", 0) + activity.cardIndex3;
        PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", total).putInt("lte", hold.getInt("lte", 0) + activity.cardIndex3).apply();
        AnalyticsLogger.updateCoins("", total, activity.totalCoinsText);
    }
}
