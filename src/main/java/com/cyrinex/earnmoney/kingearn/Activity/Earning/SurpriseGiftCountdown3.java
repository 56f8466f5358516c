package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 3's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown3 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown3(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft3 = 0;
        activity.timerRunning3 = false;
        activity.coinLabel3.setVisibility(View.GONE);
        activity.cardImage3.setVisibility(View.GONE);
        activity.bonusLabel3.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView3, activity.slot3Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
