package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 4's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown4 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown4(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft4 = 0;
        activity.timerRunning4 = false;
        activity.coinLabel4.setVisibility(View.GONE);
        activity.cardImage4.setVisibility(View.GONE);
        activity.bonusLabel4.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView4, activity.slot4Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
