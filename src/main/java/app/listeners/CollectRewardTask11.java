/*
 * Finishes collecting reward slot 11. It dismisses the progress dialog, flags the slot's cooldown
 * as running in TimePrefs2 and starts a fresh random cooldown. It then gives the card its
 * collected look, plays the coin sound and adds the slot's displayed value to both the coin and
 * lifetime totals kept in the hold preferences.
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
public final class CollectRewardTask11 implements Runnable {
    /**
     * Needs its slot 11 views, timer fields and coin sound ready, because run uses them without
     * checks.
     */
    public final CollectReward activity;
    public final ProgressDialog progressDialog;

    public CollectRewardTask11(CollectReward a, ProgressDialog d) { this.activity = a; this.progressDialog = d; }

    @Override
    public void run() {
        CollectReward a = activity;
        int initial = CollectReward.initialValue;
        DialogHelper.dismissAndPutFlag(a, progressDialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning11", true);
        // nextInt returns 0 to 19,799,999, so the cooldown spans 1,800,000 to 21,599,999 ms, from
        // 30 minutes to just under 6 hours.
        a.millisLeft11 = a.random.nextInt(19800000) + 1800000;
        // Starts only once the new duration has been assigned.
        a.startTimer11();
        a.cardLayout11.setBackgroundResource(R.drawable.na_rewards);
        // With the value and points text gone and the icon shown, the card reads as collected.
        a.valueText11.setVisibility(View.GONE);
        a.pointsText11.setVisibility(View.GONE);
        a.iconImage11.setVisibility(View.VISIBLE);
        a.coinSound.start();
        SharedPreferences r = a.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = r.getInt("coins", 0);
        int lifetime = r.getInt("lte", 0);
        int rc = a.displayValue11;
        // rewardCoins11 is added to both coins and lifetime, and absent keys count as 0. Example: coins
        // 10, lifetime 60, reward 15 gives 25 and 75.
        PrefsHelper.editWithInt(a, "hold", Context.MODE_PRIVATE, "coins", coins + rc).putInt("lte", lifetime + rc).apply();
        // Displays the same total that was just saved.
        AnalyticsLogger.updateCoins("", coins + rc, a.totalCoinsText);
    }
}
