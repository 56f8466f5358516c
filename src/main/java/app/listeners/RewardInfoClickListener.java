/*
 * Routes a click to one of several reward actions, picked by the kind number fixed at
 * construction, and casts the stored target to the screen type that kind expects. Kinds 2, 4, 6
 * and 7 call RewardContactClickListener helpers; every other kind is forwarded to a
 * MultiActionClickListener.
 */
package app.listeners;

import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;

import app.earn.EarnFragment;
import app.listeners.MultiActionClickListener;
import app.listeners.WorkRunnable;

/**
 * Click handler chosen by kind: 2 Collect Reward's tile 13, 4 Watch Video's fifth task, 6 Paytm ₹200 tile, 7 the Earn tab's fifth link tile, 8 the
 * profile's app-info row.
 */
public final class RewardInfoClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RewardInfoClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A target that is not the type its kind casts to throws ClassCastException when the click
        // arrives, not when the listener is built.
        switch (kind) {
            case 2:
                RewardContactClickListener.collectTile((CollectReward) target, 13, dialog -> new WorkRunnable(target, dialog, 0));
                break;
            case 4:
                RewardContactClickListener.watchTask((WatchVideoActivity) target, 5, 100, 60 * 60 * 1000L);
                break;
            case 6:
                RewardContactClickListener.redeem((WithDrawPaytm) target, ((WithDrawPaytm) target).coins, 80000, "₹200", "2000 Coins CashBack", 2000, "Paytm");
                break;
            case 7:
                RewardContactClickListener.openLinkTile((EarnFragment) target, "u5");
                break;
            default:
                // Kind 8, and any other unlisted kind, ends up here as MultiActionClickListener
                // kind 6 with the same view.
                new MultiActionClickListener(target, 6).onClick(view);
                break;
        }
    }
}
