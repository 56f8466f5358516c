package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 6's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown6 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown6(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft6 = 0;
        activity.timerRunning6 = false;
        activity.coinLabel6.setVisibility(View.GONE);
        activity.cardImage6.setVisibility(View.GONE);
        activity.bonusLabel6.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView6, activity.slot6Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
