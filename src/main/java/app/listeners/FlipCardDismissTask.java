/*
 * Closes FlipCardActivity's progress dialog when posted and run; both type branches do the same
 * dismissal.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;

public final class FlipCardDismissTask implements Runnable {
    public final int type;
    public final FlipCardActivity activity;

    public FlipCardDismissTask(FlipCardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any type value works, because every branch reaches the same dismiss call.
        switch (this.type) {
            case 0:
                activity.progressDialog.dismiss();
                break;
            default:
                this.activity.progressDialog.dismiss();
                break;
        }
    }
}
