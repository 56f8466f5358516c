/*
 * Runnable that dismisses the progress dialog of the activity it was built with: type 0 treats
 * target as FlipCardActivity, and any other type treats it as SurpriseGiftActivity.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class SurpriseDialogDismisser implements Runnable {
    public final int type;
    public final AppCompatActivity target;
    public SurpriseDialogDismisser(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // The type must match the runtime class of target, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                ((FlipCardActivity) target).progressDialog.dismiss();
                break;
            default:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
        }
    }
}
