package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;

/**
 * Counts down millisInFuture, ticking once a second; both callbacks are empty.
 */
public final class Timer9Countdown extends CountDownTimer {
    public Timer9Countdown(long millisInFuture) {
        super(millisInFuture, 1000);
    }

    @Override
    public final void onFinish() {

    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
