package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 8's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown8 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown8(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft8 = 0;
        activity.timerRunning8 = false;
        activity.coinLabel8.setVisibility(View.GONE);
        activity.cardImage8.setVisibility(View.GONE);
        activity.bonusLabel8.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView8, activity.slot8Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
