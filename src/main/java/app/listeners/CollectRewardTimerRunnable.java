/*
 * Finishes a reward collection on one of two CollectReward cards, chosen by kind: 0 for card 6,
 * any other value for card 16. Each branch dismisses the progress dialog while storing a
 * running-timer flag under TimePrefs2. It then restarts that card's countdown with a random
 * length, swaps the card into its used look and plays the coin sound. Last, it adds the card's
 * display value to the coins and lte totals in the hold preferences and refreshes the on-screen
 * total.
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


public final class CollectRewardTimerRunnable implements Runnable {

    public final CollectReward reward;
    public final ProgressDialog dialog;
    public final int kind;

    public CollectRewardTimerRunnable(CollectReward reward, ProgressDialog dialog, int kind) {
        this.kind = kind;
        this.reward = reward;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final ProgressDialog progressDialog = this.dialog;
                final int rewardMarker = CollectReward.DEFAULT_STATE;

                DialogHelper.dismissAndPutFlag(reward, progressDialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning6", true);
                // nextInt(19800000) returns 0 to 19,799,999, so the countdown lasts from 1,800,000
                // ms (30 minutes) up to just under 21,600,000 ms (6 hours).
                reward.millisLeft6 = 1800000 + reward.random.nextInt(19800000);
                reward.startTimer6();
                reward.cardLayout6.setBackgroundResource(R.drawable.na_rewards);
                // 8 is View.GONE and 0 below is View.VISIBLE: the value and points text are hidden
                // and the icon is shown.
                reward.valueText6.setVisibility(8);
                reward.pointsText6.setVisibility(8);
                reward.iconImage6.setVisibility(0);
                reward.coinSound.start();
                final int int1 = reward.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                final int int2 = reward.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                // Worked example: stored coins of 120 and a displayValue6 of 15 give n = 135, and
                // lte rises by the same 15.
                final int n = int1 + reward.displayValue6;
                // The coins and lte updates share one editor and one apply, so both values are
                // written together.
                final SharedPreferences.Editor editor = PrefsHelper.editWithInt(reward, "hold", Context.MODE_PRIVATE, "coins", n);
                editor.putInt("lte", int2 + reward.displayValue6);
                editor.apply();
                AnalyticsLogger.updateCoins("", n, reward.totalCoinsText);
            }
            break;
            // Same steps as case 0, but on the card 16 fields and the isTimeRunning16 flag.
            default: {
                final CollectReward reward2 = this.reward;
                final ProgressDialog progressDialog2 = this.dialog;
                final int n2 = CollectReward.DEFAULT_STATE;

                DialogHelper.dismissAndPutFlag(reward2, progressDialog2, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning16", true);
                reward2.millisLeft16 = 1800000 + reward2.random.nextInt(19800000);
                reward2.startTimer16();
                reward2.cardLayout16.setBackgroundResource(R.drawable.na_rewards);
                reward2.valueText16.setVisibility(8);
                reward2.pointsText16.setVisibility(8);
                reward2.iconImage16.setVisibility(0);
                reward2.coinSound.start();
                final int int3 = reward2.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                final int int4 = reward2.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                final int n3 = int3 + reward2.displayValue16;
                final SharedPreferences.Editor editor2 = PrefsHelper.editWithInt(reward2, "hold", Context.MODE_PRIVATE, "coins", n3);
                editor2.putInt("lte", int4 + reward2.displayValue16);
                editor2.apply();
                AnalyticsLogger.updateCoins("", n3, reward2.totalCoinsText);
            }
        }

    }

}
