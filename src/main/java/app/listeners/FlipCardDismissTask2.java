/*
 * Dismisses the progressDialog of a FlipCardActivity when run. Every value of navigationDirection
 * leads to the same dismissal.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;

public final class FlipCardDismissTask2 implements Runnable {

    public final FlipCardActivity activity;
    public final int navigationDirection;

    public FlipCardDismissTask2(FlipCardActivity activity, int navigationDirection) {
        this.navigationDirection = navigationDirection;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (navigationDirection) {
            case 0 -> activity.progressDialog.dismiss();
            default -> activity.progressDialog.dismiss();
        }
    }
}
