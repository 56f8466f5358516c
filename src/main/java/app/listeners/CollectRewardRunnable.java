/*
 * Completes a collect on the second reward card of CollectReward. It dismisses the dialog and
 * stores the isTimeRunning2 flag in "TimePrefs2", then starts a random cooldown and switches the
 * card to its unavailable look. Finally it plays the coin sound and adds displayValue2 to the
 * shared "coins" and "lte" totals in "hold".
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


/**
 * Timer2 runnable.
 */
public final class CollectRewardRunnable implements Runnable {

    public final CollectReward activity;
    public final ProgressDialog dialog;

    public CollectRewardRunnable(CollectReward activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DialogHelper.dismissAndPutFlag(activity, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning2", true);
        // nextInt(19800000) yields 0 to 19799999, so the cooldown ranges from 1800000 ms (30
        // minutes) to 21599999 ms, just under six hours.
        activity.millisLeft2 = 1800000 + activity.random.nextInt(19800000);
        activity.startTimer2();
        // The card shows the unavailable background and its icon, while its value and points texts
        // are hidden.
        activity.cardLayout2.setBackgroundResource(R.drawable.na_rewards);
        activity.valueText2.setVisibility(View.GONE);
        activity.pointsText2.setVisibility(View.GONE);
        activity.iconImage2.setVisibility(View.VISIBLE);
        activity.coinSound.start();
        // Read-modify-write: with coins 500, lte 2000 and displayValue2 40, the stored values
        // become 540 and 2040.
        SharedPreferences coinHold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = coinHold.getInt("coins", 0);
        int lifetime = coinHold.getInt("lte", 0);
        coins += activity.displayValue2;
        lifetime += activity.displayValue2;

        SharedPreferences.Editor holdEditor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        holdEditor.putInt("coins", coins);
        holdEditor.putInt("lte", lifetime);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", coins, activity.totalCoinsText);
    }

}
