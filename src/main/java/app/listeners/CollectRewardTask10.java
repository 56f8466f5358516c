/*
 * Finishes collecting reward slot 10. It dismisses the progress dialog, records in TimePrefs2 that
 * the slot's cooldown is running and starts a new random cooldown. It then switches the card to
 * its collected look, plays the coin sound and credits the slot's displayed value to the coin and
 * lifetime totals in the hold preferences.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import helpers.DialogHelper;
import helpers.PrefsHelper;


/**
 * Runnable that marks a reward as collected and credits its coins.
 */
public final class CollectRewardTask10 implements Runnable {
    /**
     * Must already have its slot 10 views, timer fields and coin sound set up, since run uses them
     * without checks.
     */
    public final CollectReward activity;
    public final ProgressDialog progressDialog;

    public CollectRewardTask10(CollectReward a, ProgressDialog d) { this.activity = a; this.progressDialog = d; }

    @Override
    public void run() {
        CollectReward a = activity;
        int initial = CollectReward.initialValue;
        DialogHelper.dismissAndPutFlag(a, progressDialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning10", true);
        // nextInt gives 0 to 19,799,999, so the cooldown is 1,800,000 to 21,599,999 ms, which is
        // 30 minutes to just under 6 hours.
        a.millisLeft10 = a.random.nextInt(19800000) + 1800000;
        // Runs only after the new duration is in place.
        a.startTimer10();
        a.cardLayout10.setBackgroundResource(R.drawable.na_rewards);
        // Hiding the value and points text and showing the icon marks the card as collected.
        a.valueText10.setVisibility(View.GONE);
        a.pointsText10.setVisibility(View.GONE);
        a.iconImage10.setVisibility(View.VISIBLE);
        a.coinSound.start();
        SharedPreferences r = a.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = r.getInt("coins", 0);
        int lifetime = r.getInt("lte", 0);
        int rc = a.displayValue10;
        // Coins and lifetime both grow by rewardCoins10, and absent keys start at 0. Example: coins
        // 200, lifetime 900, reward 40 gives 240 and 940.
        PrefsHelper.editWithInt(a, "hold", Context.MODE_PRIVATE, "coins", coins + rc).putInt("lte", lifetime + rc).apply();
        // Shows the same total that was just written.
        AnalyticsLogger.updateCoins("", coins + rc, a.totalCoinsText);
    }
}
