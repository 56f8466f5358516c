/*
 * Runnable that closes a loading dialog. Kind 1 casts the target to FlipCardActivity and dismisses
 * its progressDialog; any other kind casts it to GameFragment and dismisses its loadingDialog.
 */
package app.listeners;

import app.earn.GameFragment;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;

/**
 * Closes a loading dialog, by kind: 1 Flip Card's, 2 the Game tab's.
 */
public final class LoadingDialogDismisser implements Runnable {
    public final Object target;
    public final int kind;

    public LoadingDialogDismisser(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((FlipCardActivity) target).progressDialog.dismiss();
        } else {
            ((GameFragment) target).loadingDialog.dismiss();
        }
    }
}
