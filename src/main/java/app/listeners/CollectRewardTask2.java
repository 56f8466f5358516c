/*
 * Finishes collecting the reward slot whose fields end in 7, using the isTimeRunning7 flag in
 * TimePrefs2. It dismisses the progress dialog, marks that cooldown as running and starts a new
 * random one. Then it shows the card as collected, plays the coin sound and credits the slot's
 * displayed value to coins and lifetime in the hold preferences.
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
public final class CollectRewardTask2 implements Runnable {
    /**
     * Needs its slot 7 views, timer fields and coin sound prepared, since run touches them
     * unchecked.
     */
    public final CollectReward activity;
    public final ProgressDialog progressDialog;

    public CollectRewardTask2(CollectReward a, ProgressDialog d) { this.activity = a; this.progressDialog = d; }

    @Override
    public void run() {
        CollectReward a = activity;
        int initial = CollectReward.initialValue;
        DialogHelper.dismissAndPutFlag(a, progressDialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning7", true);
        // With nextInt between 0 and 19,799,999, the cooldown is 1,800,000 to 21,599,999 ms, 30
        // minutes up to just under 6 hours.
        a.millisLeft7 = a.random.nextInt(19800000) + 1800000;
        // Called after the fresh duration is stored.
        a.startTimer7();
        a.cardLayout7.setBackgroundResource(R.drawable.na_rewards);
        // Swapping the value and points text for the icon marks the card as collected.
        a.valueText7.setVisibility(View.GONE);
        a.pointsText7.setVisibility(View.GONE);
        a.iconImage7.setVisibility(View.VISIBLE);
        a.coinSound.start();
        SharedPreferences r = a.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = r.getInt("coins", 0);
        int lifetime = r.getInt("lte", 0);
        int rc = a.displayValue7;
        // Both keys grow by the same reward, and a missing key counts as 0. Example: coins 100,
        // lifetime 400, reward 25 gives 125 and 425.
        PrefsHelper.editWithInt(a, "hold", Context.MODE_PRIVATE, "coins", coins + rc).putInt("lte", lifetime + rc).apply();
        // Shows the total that was just written back.
        AnalyticsLogger.updateCoins("", coins + rc, a.totalCoinsText);
    }
}
