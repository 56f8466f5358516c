/*
 * Runnable for a delayed step on a timer screen, chosen by kind. Kind 1 binds Daily Cash's collect
 * button to ActivityClickListener kind 1, but only while its timerRunning flag is false. Kind 2
 * dismisses Earn Reward's mdialog. Any other kind treats the target as KingEarn Gift and binds
 * ActionClickListener kind 2 under the same timer check.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;

import app.listeners.ActionClickListener;
import app.listeners.ActivityClickListener;

/**
 * Delayed step of a timer screen, by kind: 1 binds Daily Cash's collect button, 2 closes Earn
 * Reward's "Preparing" dialog, 4 binds KingEarn Gift's collect button.
 */
public final class DelayedTimerStep implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * The target must match the class that kind selects, since run casts it without checking.
     */
    public DelayedTimerStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (((DailyCashActivity) target).timerRunning) {
                    break;
                }
                ((DailyCashActivity) target).collectLayout.setOnClickListener(new ActivityClickListener((DailyCashActivity) target, 1));
                break;
            case 2:
                ((EarnReward) target).mdialog.dismiss();
                break;
            default:
                if (((KingEarnGiftActivity) target).timerRunning) {
                    break;
                }
                ((KingEarnGiftActivity) target).collectLayout.setOnClickListener(new ActionClickListener((KingEarnGiftActivity) target, 2));
                break;
        }
    }
}
