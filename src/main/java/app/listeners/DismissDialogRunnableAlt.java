/*
 * Dismisses the progress dialog held by the given FlipCardActivity each time it runs. The kind
 * value picks a switch branch, but case 0 and the default branch both make the same dismiss call.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;

public final class DismissDialogRunnableAlt implements Runnable {

    public final FlipCardActivity activity;
    public final int kind;

    public DismissDialogRunnableAlt(FlipCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                FlipCardActivity activity = this.activity;
                activity.progressDialog.dismiss();
            }
            break;
            default: {
                activity.progressDialog.dismiss();
            }
        }
    }

}
