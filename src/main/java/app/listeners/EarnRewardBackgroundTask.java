/*
 * Gives two earn-item rows on the EarnReward screen their earn_item_bg background and new click
 * handlers. The first row gets an ActivityClickListener and the second a DispatchClickListener,
 * each built with the activity and 2.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

public final class EarnRewardBackgroundTask implements Runnable {
    public final EarnReward earnReward;
    public final RelativeLayout firstItem;
    public final RelativeLayout secondItem;

    public EarnRewardBackgroundTask(EarnReward earnReward, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.earnReward = earnReward;
        this.firstItem = relativeLayout;
        this.secondItem = relativeLayout2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.firstItem;
        View view2 = this.secondItem;
        int i = EarnReward.requestCode;
        // If the task was built without an activity, this throws a NullPointerException before any
        // row changes.
        Objects.requireNonNull(earnReward);
        view.setBackgroundResource(R.drawable.earn_item_bg);
        view2.setBackgroundResource(R.drawable.earn_item_bg);
        view.setOnClickListener(new ActivityClickListener(earnReward, 2));
        view2.setOnClickListener(new DispatchClickListener(earnReward, 2));
    }
}
