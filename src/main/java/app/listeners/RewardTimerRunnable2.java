package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;


public final class RewardTimerRunnable2 implements Runnable {

    public final CollectReward reward;
    public final ProgressDialog dialog;

    public RewardTimerRunnable2(CollectReward reward, ProgressDialog dialog) {
        this.reward = reward;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        CollectReward reward = this.reward;
        ProgressDialog dialog = this.dialog;
        int defaultValue = CollectReward.DEFAULT_VALUE;
        com.seldara.android.internal.c0_2.e(reward, dialog, "TimePrefs", 0, "isTimeRunning20", true);
        reward.timeLeftMillis = reward.random.nextInt(19800000) + 1800000;
        reward.startTimer();
        reward.rewardButton.setBackgroundResource(R.drawable.na_rewards);
        reward.firstClaimButton.setVisibility(View.GONE);
        reward.secondClaimButton.setVisibility(View.GONE);
        reward.animationView.setVisibility(View.VISIBLE);
        reward.animation.start();
        SharedPreferences prefs = reward.getSharedPreferences("hold", 0);
        int coins = prefs.getInt("coins", 0);
        int totalEarnedToday = prefs.getInt("lte", 0);
        int rewardCoins = reward.rewardCoins;
        int credited = coins + rewardCoins;
        SharedPreferences.Editor editor = com.seldara.android.internal.b0_2.a(reward, "hold", 0, "coins", credited);
        editor.putInt("lte", totalEarnedToday + rewardCoins);
        editor.apply();
        AnalyticsLogger.updateCoins("", credited, reward.coinsText);
    }
}
