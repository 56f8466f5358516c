package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 5's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown5 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown5(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft5 = 0;
        activity.timerRunning5 = false;
        activity.coinLabel5.setVisibility(View.GONE);
        activity.cardImage5.setVisibility(View.GONE);
        activity.bonusLabel5.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView5, activity.slot5Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
