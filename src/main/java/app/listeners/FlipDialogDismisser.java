/*
 * Runnable that dismisses the progress dialog of the activity it was built with. The type picks
 * the cast: 0 treats target as FlipCardActivity, 1 as SurpriseGiftActivity, and any other value as
 * WatchVideoActivity.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class FlipDialogDismisser implements Runnable {
    public final int type;
    public final AppCompatActivity target;
    public FlipDialogDismisser(AppCompatActivity target, int type) {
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
            case 1:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
                break;
            default:
                ((WatchVideoActivity) target).progressDialog.dismiss();
                break;
        }
    }
}
