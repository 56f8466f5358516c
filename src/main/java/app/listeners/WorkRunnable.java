/*
 * Runnable that performs one of three jobs picked by mode, casting first and second to the types
 * that job expects. Mode 0 collects reward slot 13 of a CollectReward screen. Mode 1 reports a
 * JobInfoSchedulerService job as finished. Any other mode hands second to first under a lock.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import helpers.DialogHelper;
import helpers.PrefsHelper;

public final class WorkRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public WorkRunnable(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Same step order as the other slot collectors, using the slot 13 fields and the
                // "isTimeRunning13" key. Example: coins 80, lte 300 and displayValue13 20 give
                // coins 100 and lte 320.
                CollectReward reward = (CollectReward) this.first;
                ProgressDialog dialog = (ProgressDialog) this.second;
                int state = CollectReward.state;
                DialogHelper.dismissAndPutFlag(reward, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning13", true);
                // next cooldown: at least 30 minutes, under 6 hours
                reward.millisLeft13 = reward.random.nextInt(19800000) + 1800000;
                reward.startTimer13();
                reward.cardLayout13.setBackgroundResource(R.drawable.na_rewards);
                reward.valueText13.setVisibility(8);
                reward.pointsText13.setVisibility(8);
                reward.iconImage13.setVisibility(0);
                reward.coinSound.start();
                SharedPreferences sharedPre = reward.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coin = sharedPre.getInt("coins", 0);
                int lifetime = sharedPre.getInt("lte", 0);
                int currentCoins = reward.displayValue13;
                coin += currentCoins;
                SharedPreferences.Editor editor = PrefsHelper.editWithInt(reward, "hold", Context.MODE_PRIVATE, "coins", coin);
                lifetime += currentCoins;
                editor.putInt("lte", lifetime);
                editor.apply();
                AnalyticsLogger.updateCoins("", coin, reward.totalCoinsText);
                break;
            case 1:
                // Passing false as the second argument to jobFinished tells the scheduler not to
                // reschedule this job.
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                int jobFlag = JobInfoSchedulerService.a;
                jobService.jobFinished(params, false);
                break;
            default:
                b6.r_2 container = (b6.r_2) this.first;
                a7.b_2 supplier = (a7.b_2) this.second;
                // Locking on first keeps the null check on b and the add that follows together,
                // relative to other code synchronized on the same object. While b is null, second
                // itself is added to a. Once b is set, second.get() is called at once and its
                // result is added to b.
                synchronized (container) {
                    if (container.b == null) {
                        container.a.add(supplier);
                    } else {
                        container.b.add(supplier.get());
                    }
                }
        }
    }
}
