/*
 * Dismisses the surprise gift screen's progress dialog when run, whatever mode it was built with.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

/**
 * Runnable that dismisses the surprise gift screen's progress dialog.
 */
public final class DismissDialogTask implements Runnable {
    public final SurpriseGiftActivity activity;
    public final int mode;

    public DismissDialogTask(SurpriseGiftActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Case 0 and default share one body, so the mode never changes the outcome.
        switch (mode) {
            case 0:
            default:
                activity.progressDialog.dismiss();
                break;
        }
    }
}
