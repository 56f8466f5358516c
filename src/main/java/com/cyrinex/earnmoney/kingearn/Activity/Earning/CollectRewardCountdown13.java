/*
 * A one-second-tick countdown of the given length, created and started by CollectReward's
 * startTimer13 for tile 13.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;

public final class CollectRewardCountdown13 extends CountDownTimer {
    public CollectRewardCountdown13(long millisDuration) {
        super(millisDuration, 1000);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {

    }
}
