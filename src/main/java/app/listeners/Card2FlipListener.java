/*
 * Handles the end of card 2's flip animation on one of two screens, chosen by kind: kind 1 treats
 * the target as a FlipCardActivity, and any other kind treats it as a SurpriseGiftActivity. Both
 * paths take the same steps in the same order. They mark the card's timer as running and show a
 * rewarded ad and a dialog that is closed 3 seconds later. They show the coins as "+N", disable
 * the flip view and save the running flag and the coin value in "TimePrefs". Then they start a
 * random 30 to 60 minute cooldown, add the coins to the "coins" and "lte" totals in "hold" and
 * refresh the total shown.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.listeners.FlipDialogDismisser;
import app.util.AnalyticsLogger;
import helpers.DialogHelper;
import helpers.PrefsHelper;
import helpers.TextHelper;

/**
 * Flip of card 2, by kind: 1 on Flip Card, 2 on Surprise Gift. The card shows its coins, which go
 * to the wallet, and locks for 30 to 60 minutes.
 */
public final class Card2FlipListener implements EasyFlipView.OnFlipAnimationListener {
    /**
     * Cast on every flip according to kind, so it must be the activity class that kind names, or
     * the cast throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public Card2FlipListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
        if (kind == 1) {
            flipFlipCard2((FlipCardActivity) target);
            return;
        }
        SurpriseGiftActivity activity = (SurpriseGiftActivity) target;
        activity.timerRunning2 = true;
        activity.showRewardedAd();
        // The dialog is shown first, and the returned handler posts its dismissal 3000 ms later;
        // FlipDialogDismisser gets kind 1 for this screen.
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipDialogDismisser(activity, 1), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), activity.randomIndex2, activity.pointText2);
        // Disabling the flip view keeps the card from flipping again during the cooldown. The keys
        // end in SG, so Surprise Gift's card-2 state stays apart from the isTimeRunning2 and coin2
        // keys that Flip Card uses.
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(activity.flipView2, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning2SG", true);
        edit.putInt("coin2SG", activity.randomIndex2);
        edit.apply();
        // nextInt(1800000) gives 0 to 1,799,999, so the cooldown runs from 1,800,000 ms (30 min)
        // to just under 3,600,000 ms (60 min). It is set before startTimer2 is called.
        activity.millisLeft2 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer2();
        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // The total is the stored coins plus this card's value: 500 stored and a card worth 25
        // give 525. "lte" grows by the same 25, and both values are written in one apply.
        int total = hold.getInt("coins", 0) + activity.randomIndex2;
        PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", total).putInt("lte", hold.getInt("lte", 0) + activity.randomIndex2).apply();
        AnalyticsLogger.updateCoins("", total, activity.totalCoinsText);
    }

    /**
     * Flip Card's version of the same sequence. It uses cardIndex2 as the coin value, the
     * unsuffixed keys isTimeRunning2 and coin2, and dismisser kind 0.
     */
    private static void flipFlipCard2(FlipCardActivity activity) {
        activity.timeRunning2 = true;
        activity.showRewardedAd();
        DialogHelper.showWithHandler(activity.progressDialog).postDelayed(new FlipDialogDismisser(activity, 0), 3000L);
        TextHelper.appendAndSet(new StringBuilder("+"), activity.cardIndex2, activity.pointText2);
        SharedPreferences.Editor edit = PrefsHelper.setFlipEnabledAndEdit(activity.flipView2, false, activity, "TimePrefs", Context.MODE_PRIVATE);
        edit.putBoolean("isTimeRunning2", true);
        edit.putInt("coin2", activity.cardIndex2);
        edit.apply();
        activity.millisLeft2 = activity.random.nextInt(1800000) + 1800000;
        activity.startTimer2();
        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int total = hold.getInt("coins", 0) + activity.cardIndex2;
        PrefsHelper.editWithInt(activity, "hold", Context.MODE_PRIVATE, "coins", total).putInt("lte", hold.getInt("lte", 0) + activity.cardIndex2).apply();
        AnalyticsLogger.updateCoins("", total, activity.totalCoinsText);
    }
}
