/*
 * A Runnable that puts the earn-item background back on two layouts of a GoldRewardActivity. It
 * gives the first an ActivityClickListener and the second a DispatchClickListener, both built with
 * the activity and code 3. It changes views, so it has to run on the UI thread.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

public final class EarnItemBackgroundTask implements Runnable {
    public final GoldRewardActivity activity;
    public final RelativeLayout firstView;
    public final RelativeLayout secondView;

    public EarnItemBackgroundTask(GoldRewardActivity goldRewardActivity, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = goldRewardActivity;
        this.firstView = relativeLayout;
        this.secondView = relativeLayout2;
    }

    @Override
    public final void run() {
        GoldRewardActivity goldRewardActivity = this.activity;
        View view = this.firstView;
        View view2 = this.secondView;
        int state = GoldRewardActivity.DEFAULT_STATE;
        // Fails with NullPointerException before any view changes if the activity is null.
        Objects.requireNonNull(goldRewardActivity);
        view.setBackgroundResource(R.drawable.earn_item_bg);
        view2.setBackgroundResource(R.drawable.earn_item_bg);
        view.setOnClickListener(new ActivityClickListener(goldRewardActivity, 3));
        view2.setOnClickListener(new DispatchClickListener(goldRewardActivity, 3));
    }
}
