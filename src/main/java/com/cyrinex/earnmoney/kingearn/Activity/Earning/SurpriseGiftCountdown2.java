package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 2's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown2 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown2(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft2 = 0;
        activity.timerRunning2 = false;
        activity.coinLabel2.setVisibility(View.GONE);
        activity.cardImage2.setVisibility(View.GONE);
        activity.bonusLabel2.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView2, activity.slot2Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
