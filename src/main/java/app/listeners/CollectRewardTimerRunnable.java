package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;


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
                final CollectReward reward = this.reward;
                final ProgressDialog progressDialog = this.dialog;
                final int rewardMarker = CollectReward.DEFAULT_STATE;

                com.seldara.android.internal.c0_2.e(reward, progressDialog, "TimePrefs", 0, "isTimeRunning6", true);
                reward.timeLeft6 = 1800000 + reward.random.nextInt(19800000);
                reward.startTimer6();
                reward.rewardCard6.setBackgroundResource(R.drawable.na_rewards);
                reward.claimView6.setVisibility(8);
                reward.rewardView6.setVisibility(8);
                reward.timerView6.setVisibility(0);
                reward.coinSound.start();
                final int int1 = reward.getSharedPreferences("hold", 0).getInt("coins", 0);
                final int int2 = reward.getSharedPreferences("hold", 0).getInt("lte", 0);
                final int n = int1 + reward.reward6;
                final SharedPreferences.Editor editor = com.seldara.android.internal.b0_2.a(reward, "hold", 0, "coins", n);
                editor.putInt("lte", int2 + reward.reward6);
                editor.apply();
                AnalyticsLogger.updateCoins("", n, reward.coinsView);
            }
            break;
            default: {
                final CollectReward reward2 = this.reward;
                final ProgressDialog progressDialog2 = this.dialog;
                final int n2 = CollectReward.DEFAULT_STATE;

                com.seldara.android.internal.c0_2.e(reward2, progressDialog2, "TimePrefs", 0, "isTimeRunning16", true);
                reward2.timeLeft16 = 1800000 + reward2.random.nextInt(19800000);
                reward2.startTimer16();
                reward2.rewardCard16.setBackgroundResource(R.drawable.na_rewards);
                reward2.claimView16.setVisibility(8);
                reward2.rewardView16.setVisibility(8);
                reward2.timerView16.setVisibility(0);
                reward2.coinSound.start();
                final int int3 = reward2.getSharedPreferences("hold", 0).getInt("coins", 0);
                final int int4 = reward2.getSharedPreferences("hold", 0).getInt("lte", 0);
                final int n3 = int3 + reward2.reward16;
                final SharedPreferences.Editor editor2 = com.seldara.android.internal.b0_2.a(reward2, "hold", 0, "coins", n3);
                editor2.putInt("lte", int4 + reward2.reward16);
                editor2.apply();
                AnalyticsLogger.updateCoins("", n3, reward2.coinsView);
            }
        }

    }

}
