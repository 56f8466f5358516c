/*
 * Runs on a delay to close a loading dialog on one of three reward screens. navigationDirection
 * chooses the screen: 0 is FlipCardActivity, 1 is GoldRewardActivity, and any other value is
 * OpenRewardActivity.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import androidx.appcompat.app.AppCompatActivity;

// Dismisses the loading dialog of the owning activity.
public final class DialogDismissTask implements Runnable {
    public final int navigationDirection;
    public final AppCompatActivity owner;

    public DialogDismissTask(AppCompatActivity owner, int navigationDirection) {
        this.navigationDirection = navigationDirection;
        this.owner = owner;
    }

    @Override
    public final void run() {

            // The owner must be the activity type matching the direction; a mismatch throws
            // ClassCastException when the task runs.
            switch (navigationDirection) {
                case 0 ->
                        ((FlipCardActivity) owner).progressDialog.dismiss();
                case 1 ->
                        (( GoldRewardActivity) owner).loadingDialog.dismiss();
                default ->
                        ((OpenRewardActivity) owner).progressDialog.dismiss();
            }
    }
}
