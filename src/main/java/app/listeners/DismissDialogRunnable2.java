/*
 * Dismisses the FlipCardActivity's progress dialog when run. Both switch branches, kind 0 and any
 * other kind, make the same single dismiss call, so kind does not change the result.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;

public final class DismissDialogRunnable2 implements Runnable {

    public final FlipCardActivity activity;
    public final int kind;

    public DismissDialogRunnable2(FlipCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                activity.progressDialog.dismiss();
            }
            break;
            default: {
                final FlipCardActivity activity2 = this.activity;
                activity2.progressDialog.dismiss();
            }
        }
    }

}
