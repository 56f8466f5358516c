/*
 * Runnable for a delayed step on one of five reward screens, picked by kind, with the target cast
 * to that screen's class. Kinds 1 and 3, and any kind above 4, only dismiss the screen's progress
 * dialog. Kinds 2 and 4 first check the screen's timerRunning flag and leave the collect button
 * unbound while a cooldown runs; otherwise they attach a click listener created with kind 1.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;

import app.listeners.ActionClickListener;
import app.listeners.OfferClickListener2;

/**
 * Delayed step of a screen, by kind: 1 closes Daily Cash's "Preparing" dialog, 2 binds Gold
 * Reward's collect button, 3 closes KingEarn Gift's dialog, 4 binds Open Reward's collect
 * button, 5 closes Watch Video's dialog.
 */
public final class DelayedRewardStep implements Runnable {
    /**
     * Must be an instance of the class that kind names; a mismatch throws ClassCastException when
     * the step runs.
     */
    public final Object target;
    public final int kind;

    public DelayedRewardStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((DailyCashActivity) target).progressDialog.dismiss();
                break;
            case 2:
                if (((GoldRewardActivity) target).timerRunning) {
                    break;
                }
                ((GoldRewardActivity) target).collectLayout.setOnClickListener(new ActionClickListener((GoldRewardActivity) target, 1));
                break;
            case 3:
                ((KingEarnGiftActivity) target).progressDialog.dismiss();
                break;
            case 4:
                if (((OpenRewardActivity) target).timerRunning) {
                    break;
                }
                ((OpenRewardActivity) target).collectLayout.setOnClickListener(new OfferClickListener2((OpenRewardActivity) target, 1));
                break;
            default:
                ((WatchVideoActivity) target).progressDialog.dismiss();
                break;
        }
    }
}
