/*
 * Starts claiming a reward slot on a CollectReward screen. navigationDirection chooses the slot: 0
 * uses the rewardClicked flag and a CollectRewardTimerRunnable2, and any other value uses
 * rewardClicked9 and a RewardCollectTask for slot 9. Each tap shows a rewarded ad and a blocking
 * loading dialog, then posts the follow-up task 2.25 seconds later, handing it the dialog.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

public final class CollectRewardClickListener implements View.OnClickListener {

    public final int navigationDirection;
    public final CollectReward activity;

    public CollectRewardClickListener(CollectReward activity, int navigationDirection) {
        this.navigationDirection = navigationDirection;
        this.activity = activity;

    }




    @Override
    public final void onClick(View v) {

        switch (navigationDirection) {
            case 0 -> {
                CollectReward v2 = (CollectReward) activity;
                // The flag is set before anything else and is not cleared here, so repeated taps
                // on the same slot are ignored.
                if (!v2.rewardClicked) {
                    v2.rewardClicked = true;

                    v2.showRewardedAd();

                    ProgressDialog dialog = new ProgressDialog(v2);
                    dialog.setMessage("Ad Loading");
                    // The dialog cannot be cancelled by the user; it stays up until the posted
                    // task deals with it.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                    // A Handler created without a Looper binds to the calling thread's looper,
                    // which is the UI thread inside onClick, so the delayed task runs there.
                    new Handler().postDelayed(new CollectRewardTimerRunnable2(v2, dialog), 2250L);
                }
            }
            default -> {
                CollectReward v2 = (CollectReward) activity;
                if (!v2.rewardClicked9) {
                    v2.rewardClicked9 = true;

                    v2.showRewardedAd();

                    ProgressDialog dialog = new ProgressDialog(v2);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setMessage(v2.getString(R.string.adloading));
                    dialog.show();

                    (new Handler()).postDelayed(new RewardCollectTask(v2, dialog, 0), 2250L);
                }

            }
        }


    }

}
