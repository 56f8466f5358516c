package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 1's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown1 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown1(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft1 = 0;
        activity.timerRunning1 = false;
        activity.coinLabel1.setVisibility(View.GONE);
        activity.cardImage1.setVisibility(View.GONE);
        activity.bonusLabel1.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView1, activity.slot1Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
