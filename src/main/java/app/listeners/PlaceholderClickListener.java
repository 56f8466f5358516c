/*
 * Click listener with two shared instances that differ only by mode. A click reads a static state
 * field into a local: DailyCashActivity's handler for mode 0, EarnReward's for any other mode.
 * Nothing else changes.
 */
package app.listeners;

import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int mode;
    public static final PlaceholderClickListener FIRST = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener SECOND = new PlaceholderClickListener(1);
    public PlaceholderClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int value = DailyCashActivity.ClickHandler.state;
                break;
            default:
                value = EarnReward.ClickHandler.state;
        }
    }
}
