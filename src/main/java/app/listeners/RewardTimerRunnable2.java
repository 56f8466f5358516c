/*
 * Runs after a reward-20 ad wait on CollectReward: it dismisses the dialog and saves
 * isTimeRunning20 in TimePrefs2. It then starts a random cooldown, swaps the card to its claimed
 * look, plays the coin sound and credits displayValue20 coins to the held and lifetime totals,
 * refreshing the shown balance.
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


public final class RewardTimerRunnable2 implements Runnable {

    public final CollectReward reward;
    public final ProgressDialog dialog;

    public RewardTimerRunnable2(CollectReward reward, ProgressDialog dialog) {
        this.reward = reward;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int defaultValue = CollectReward.DEFAULT_VALUE;
        // The helper dismisses the dialog and writes the running flag in one call, before the
        // timer and UI change.
        DialogHelper.dismissAndPutFlag(reward, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning20", true);
        // nextInt(19800000) plus 1,800,000 gives 1,800,000 to 21,599,999 ms, that is 30 minutes to
        // just under 6 hours.
        reward.millisLeft20 = reward.random.nextInt(19800000) + 1800000;
        reward.startTimer20();
        // The value and points texts are hidden and the icon shown, giving the card its claimed
        // state while the timer runs.
        reward.cardLayout20.setBackgroundResource(R.drawable.na_rewards);
        reward.valueText20.setVisibility(View.GONE);
        reward.pointsText20.setVisibility(View.GONE);
        reward.iconImage20.setVisibility(View.VISIBLE);
        reward.coinSound.start();
        SharedPreferences prefs = reward.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int coins = prefs.getInt("coins", 0);
        int lifetime = prefs.getInt("lte", 0);
        int rewardCoins = reward.displayValue20;
        // Example: 2,000 held coins and displayValue20 of 50 store 2,050 and raise lte by 50.
        int credited = coins + rewardCoins;
        SharedPreferences.Editor editor = PrefsHelper.editWithInt(reward, "hold", Context.MODE_PRIVATE, "coins", credited);
        editor.putInt("lte", lifetime + rewardCoins);
        editor.apply();
        AnalyticsLogger.updateCoins("", credited, reward.totalCoinsText);
    }
}
