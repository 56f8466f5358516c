/*
 * Runs after the ad-loading delay set up by CollectRewardClickListener. navigationDirection
 * chooses the slot: 0 updates slot 9's fields and any other value updates slot 3's. Either way it
 * records the claim in "TimePrefs2", starts that slot's countdown, shows the card as claimed,
 * plays the coin sound and adds the slot's value to the "hold" balances.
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

// Runs after the ad-loading delay: records the claim, restarts the timer and credits the coins.
public final class RewardCollectTask implements Runnable {
    public final int navigationDirection;
    public final CollectReward activity;
    public final ProgressDialog dialog;

    public RewardCollectTask(CollectReward activity, ProgressDialog dialog, int navigationDirection) {
        this.navigationDirection = navigationDirection;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {

        switch (navigationDirection) {
            case 0 -> {
                CollectReward v = (CollectReward)activity;
                ProgressDialog dialog2 = (ProgressDialog)dialog;
                // The helper receives the dialog that CollectRewardClickListener showed, plus the
                // "isTimeRunning9" key and true.
                DialogHelper.dismissAndPutFlag(v, dialog2, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning9", true);
                // The countdown is 1,800,000 ms plus a random amount below 19,800,000 ms, i.e.
                // from 30 minutes to just under 6 hours.
                v.millisLeft9 = 1800000 + v.random.nextInt(21600000 - 1800000);
                v.startTimer9();
                // The card switches to the claimed look: the value and points texts are hidden and
                // the icon is shown.
                v.cardLayout9.setBackgroundResource(R.drawable.na_rewards);
                v.valueText9.setVisibility(View.GONE);
                v.pointsText9.setVisibility(View.GONE);
                v.iconImage9.setVisibility(View.VISIBLE);
                v.coinSound.start();
                SharedPreferences preferences = v.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = preferences.getInt("coins", 0);
                int lifetime = preferences.getInt("lte", 0);
                // displayValue9 is credited to both the balance and the lifetime total; for
                // example, 120 coins plus 30 gives 150.
                coins += v.displayValue9;
                lifetime += v.displayValue9;
                // The helper returns an editor that already has the new balance, so the lifetime
                // total joins the same apply.
                SharedPreferences.Editor editor1 = PrefsHelper.editWithInt(v, "hold", Context.MODE_PRIVATE, "coins", coins);
                editor1.putInt("lte", lifetime);
                editor1.apply();
                AnalyticsLogger.updateCoins("", coins, v.totalCoinsText);
            }
            default -> {
                CollectReward v = (CollectReward)activity;
                ProgressDialog dialog2 = (ProgressDialog)dialog;
                // Slot 3 uses its own flag key in the same "TimePrefs2" file, so the two slots'
                // timers persist separately.
                DialogHelper.dismissAndPutFlag(v, dialog2, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning3", true);
                v.millisLeft3 = 1800000 + v.random.nextInt(21600000 - 1800000);
                v.startTimer3();
                v.cardLayout3.setBackgroundResource(R.drawable.na_rewards);
                v.valueText3.setVisibility(View.GONE);
                v.pointsText3.setVisibility(View.GONE);
                v.iconImage3.setVisibility(View.VISIBLE);
                v.coinSound.start();
                SharedPreferences preferences = v.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = preferences.getInt("coins", 0);
                int lifetime = preferences.getInt("lte", 0);
                coins += v.displayValue3;
                lifetime += v.displayValue3;
                SharedPreferences.Editor editor1 = PrefsHelper.editWithInt(v, "hold", Context.MODE_PRIVATE, "coins", coins);
                editor1.putInt("lte", lifetime);
                editor1.apply();
                AnalyticsLogger.updateCoins("", coins, v.totalCoinsText);

            }
        }
    }
}
