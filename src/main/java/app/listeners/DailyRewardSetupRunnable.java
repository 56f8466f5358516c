/*
 * Gives both tiles of DailyRewardActivity the earn-item background and attaches their click
 * listeners, which are run as a deferred step.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.R;

/**
 * Sets the background and the click listeners of the two tiles of {@link DailyRewardActivity}.
 */
public final class DailyRewardSetupRunnable implements Runnable {

    public final DailyRewardActivity activity;
    public final RelativeLayout firstView;
    public final RelativeLayout secondView;

    public DailyRewardSetupRunnable(DailyRewardActivity activity, android.widget.RelativeLayout firstView, android.widget.RelativeLayout secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        firstView.setBackgroundResource(R.drawable.earn_item_bg);
        secondView.setBackgroundResource(R.drawable.earn_item_bg);

        // Kind 0 of ActivityClickListener3 casts its target to DailyRewardActivity, so this tile
        // runs the exit handler that may show an interstitial before finishing.
        firstView.setOnClickListener(new ActivityClickListener3(activity, 0));
        // The second tile is bound with kind 1 of ActionClickListener2.
        secondView.setOnClickListener(new ActionClickListener2(activity, 1));
    }
}
