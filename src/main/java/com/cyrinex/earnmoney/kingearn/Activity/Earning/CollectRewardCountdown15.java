/*
 * Counts down tile 15's remaining time, ticking each second. CollectReward's startTimer15 creates
 * and starts it.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;

public final class CollectRewardCountdown15 extends CountDownTimer {
    public CollectRewardCountdown15(long millisDuration) {
        super(millisDuration, 1000);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
    }
}
