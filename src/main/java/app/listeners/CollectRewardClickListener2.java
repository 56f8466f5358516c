/*
 * Handles taps on the two reward-claim buttons of a CollectReward screen, with mode choosing which
 * claim flag is checked and set. An unclaimed tap marks the claim and asks the screen to show a
 * rewarded ad. It then opens a loading dialog that cannot be dismissed by the user and schedules a
 * follow-up task 2250 ms later, handing that task the dialog.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

public final class CollectRewardClickListener2
        implements View.OnClickListener {

    /**
     * 0 selects the first claim; every other value selects the second claim and its
     * CollectRewardTask10 follow-up.
     */
    public final int mode;
    public final CollectReward reward;

    public CollectRewardClickListener2(CollectReward reward, int mode) {
        this.mode = mode;
        this.reward = reward;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CollectReward reward = this.reward;
                // The flag is set before the ad and dialog, so later taps fall through and do
                // nothing until something clears it.
                if (!reward.firstClaimed) {
                    reward.firstClaimed = true;
                    reward.showRewardedAd();
                    final ProgressDialog progressDialog = new ProgressDialog(reward);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(reward.getString(R.string.adloading));
                    progressDialog.show();
                    // The Handler is built on the thread running onClick, so the task runs on that
                    // thread's looper after 2.25 seconds, with the still-showing dialog passed in.
                    new Handler().postDelayed(new CollectRewardTask11(reward, progressDialog), 2250L);
                }
                break;
            }
            default: {
                // This branch matches the first apart from the flag and the task class; the dialog
                // setters run in a different order, which does not change the result.
                if (!reward.secondClaimed) {
                    reward.secondClaimed = true;
                    reward.showRewardedAd();
                    final ProgressDialog progressDialog = new ProgressDialog(reward);
                    progressDialog.setMessage(reward.getString(R.string.adloading));
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Handler().postDelayed(new CollectRewardTask10(reward, progressDialog), 2250L);
                }
                break;
            }
        }
    }
}
