package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Counts down slot 7's lock of the Surprise Gift screen, ticking once a second. At the end the
 * card is free again on the open screen, as onStart frees it on a screen that comes back later.
 */
public final class SurpriseGiftCountdown7 extends CountDownTimer {
    public final SurpriseGiftActivity activity;

    public SurpriseGiftCountdown7(SurpriseGiftActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.millisLeft7 = 0;
        activity.timerRunning7 = false;
        activity.coinLabel7.setVisibility(View.GONE);
        activity.cardImage7.setVisibility(View.GONE);
        activity.bonusLabel7.setVisibility(View.GONE);
        FlipCardActivity.unlockCard(activity.flipView7, activity.slot7Layout);
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
