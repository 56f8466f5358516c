/*
 * Prepares two tiles on the OpenRewardActivity screen when run. Both tiles get the earn_item_bg
 * background; then the left tile gets an ActionClickListener with code 3 and the right tile an
 * ActivityClickListener with code 5.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

public final class RewardTileSetupRunnable implements Runnable {

    public final OpenRewardActivity activity;
    public final RelativeLayout leftTile;
    public final RelativeLayout rightTile;

    public RewardTileSetupRunnable(OpenRewardActivity activity, RelativeLayout leftTile, RelativeLayout rightTile) {
        this.activity = activity;
        this.leftTile = leftTile;
        this.rightTile = rightTile;
    }

    @Override
    public void run() {
        final OpenRewardActivity activity2 = this.activity;
        final View view = this.leftTile;
        final View view2 = this.rightTile;
        final int zero2 = OpenRewardActivity.ZERO;
        // A null activity fails here with NullPointerException before either tile is changed.
        Objects.requireNonNull(activity2);
        view.setBackgroundResource(R.drawable.earn_item_bg);
        view2.setBackgroundResource(R.drawable.earn_item_bg);
        view.setOnClickListener(new ActionClickListener(activity2, 3));
        view2.setOnClickListener(new ActivityClickListener(activity2, 5));
    }

}
