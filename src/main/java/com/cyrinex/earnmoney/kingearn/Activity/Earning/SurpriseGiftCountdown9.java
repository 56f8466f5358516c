package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 9's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown9 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown9(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft9 = 0;
        activity.timerRunning9 = false;
        activity.coinLabel9.setVisibility(View.GONE);
        activity.cardImage9.setVisibility(View.GONE);
        activity.bonusLabel9.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView9, activity.slot9Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
