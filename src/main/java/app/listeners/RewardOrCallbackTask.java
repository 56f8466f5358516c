/*
 * Runs the collect step for reward slot 12 of a CollectReward screen when mode is 0; any other
 * mode does nothing. It dismisses the progress dialog through DialogHelper and draws a new
 * cooldown for the slot timer. It also shows the used card state, plays the coin sound, and adds
 * the slot's displayed value to the "coins" and "lte" totals in the "hold" preferences.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Map;

import helpers.DialogHelper;
import helpers.PrefsHelper;

public final class RewardOrCallbackTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public RewardOrCallbackTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // first must be the CollectReward and second its ProgressDialog; other types throw
                // ClassCastException.
                CollectReward reward = (CollectReward) this.first;
                ProgressDialog dialog = (ProgressDialog) this.second;
                int state = CollectReward.state;
                DialogHelper.dismissAndPutFlag(reward, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning12", true);
                // next cooldown: at least 30 minutes, under 6 hours
                reward.millisLeft12 = reward.random.nextInt(19800000) + 1800000;
                reward.startTimer12();
                reward.cardLayout12.setBackgroundResource(R.drawable.na_rewards);
                // 8 is View.GONE and 0 is View.VISIBLE: the value and points texts leave the
                // layout and the icon is shown.
                reward.valueText12.setVisibility(8);
                reward.pointsText12.setVisibility(8);
                reward.iconImage12.setVisibility(0);
                reward.coinSound.start();
                SharedPreferences shared = reward.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coins = shared.getInt("coins", 0);
                int lifetime = shared.getInt("lte", 0);
                // Example: stored coins 100, lte 400 and displayValue12 25 give coins 125 and lte
                // 425. A missing key reads as 0.
                int value = reward.displayValue12;
                coins += value;
                SharedPreferences.Editor editor = PrefsHelper.editWithInt(reward, "hold", Context.MODE_PRIVATE, "coins", coins);
                lifetime += value;
                editor.putInt("lte", lifetime);
                editor.apply();
                // The new running total, not the earned amount, is passed to
                // AnalyticsLogger.updateCoins along with the total-coins view.
                AnalyticsLogger.updateCoins("", coins, reward.totalCoinsText);
                break;
        }
    }
}
