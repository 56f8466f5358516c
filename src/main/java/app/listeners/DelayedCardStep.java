/*
 * Runnable posted with a delay that performs one step chosen by kind, casting the target to the
 * screen that kind needs. Kind 1 binds Earn Reward's collect button only when its timer is not
 * running, so the button cannot be tapped during a cooldown. Kind 2 closes Flip Card's progress
 * dialog, and any other kind closes Surprise Gift's.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

import app.listeners.NavigationClickListener;

/**
 * Delayed step of a screen, by kind: 1 binds Earn Reward's collect button, 2 closes Flip Card's
 * dialog, 3 closes Surprise Gift's dialog.
 */
public final class DelayedCardStep implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedCardStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (((EarnReward) target).isTimeRunning) {
                    break;
                }
                ((EarnReward) target).collectLayout.setOnClickListener(new NavigationClickListener(target, 2));
                break;
            case 2:
                ((FlipCardActivity) target).progressDialog.dismiss();
                break;
            default:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
                break;
        }
    }
}
