/*
 * Runs when the fourth reward card is collected on the CollectReward screen. It dismisses the
 * progress dialog and sets the card's running flag in TimePrefs2, then starts a random cooldown
 * and switches the card to its unavailable look. It plays the coin sound and adds the card's
 * displayed value to the coin balance and lifetime total stored under hold. All state it reads or
 * changes lives on the activity it was built with.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import helpers.DialogHelper;
import helpers.PrefsHelper;


public final class CollectRewardTask implements Runnable {
    public final CollectReward collectReward;
    public final ProgressDialog progressDialog;

    public CollectRewardTask(CollectReward collectReward, ProgressDialog progressDialog) {
        this.collectReward = collectReward;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int requestCode = CollectReward.requestCode;
        DialogHelper.dismissAndPutFlag(collectReward, progressDialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning4", true);
        // nextInt(19800000) yields 0 to 19,799,999, so the cooldown lies between 1,800,000 and
        // 21,599,999 ms, about 30 minutes to just under 6 hours.
        collectReward.millisLeft4 = collectReward.random.nextInt(19800000) + 1800000;
        collectReward.startTimer4();
        collectReward.cardLayout4.setBackgroundResource(R.drawable.na_rewards);
        // 8 is View.GONE and 0 is View.VISIBLE, so the value and points labels vanish and the icon
        // takes their place.
        collectReward.valueText4.setVisibility(8);
        collectReward.pointsText4.setVisibility(8);
        collectReward.iconImage4.setVisibility(0);
        collectReward.coinSound.start();
        SharedPreferences hold = collectReward.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = hold.getInt("coins", 0);
        int lifetime = hold.getInt("lte", 0);
        // A missing key reads as 0. For example, 120 stored coins, a lifetime of 500 and a card
        // value of 30 store 150 coins and a lifetime of 530.
        int total = collectReward.displayValue4 + coins;
        SharedPreferences.Editor holdEditor = PrefsHelper.editWithInt(collectReward, "hold", Context.MODE_PRIVATE, "coins", total);
        // The lifetime sum goes on the same editor that PrefsHelper.editWithInt returned for the
        // coins key, so one apply writes both values.
        holdEditor.putInt("lte", collectReward.displayValue4 + lifetime);
        holdEditor.apply();
        AnalyticsLogger.updateCoins("", total, collectReward.totalCoinsText);
    }
}
