/*
 * Routes a click by the kind fixed at construction. Kinds 1, 2, 4 and 5 cast the target to that
 * kind's screen and call a RewardContactClickListener helper. Any other kind treats the target as
 * a ProfileFragment and opens a share chooser. The target is held as Object, so a mismatched kind
 * and target only fails, with ClassCastException, when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;

import app.earn.EarnFragment;
import app.earn.ProfileFragment;
import app.listeners.RewardOrCallbackTask;

/**
 * Click handler chosen by kind: 1 Collect Reward's tile 12, 2 Watch Video's fourth task, 4 Paytm ₹100 tile, 5 the Earn tab's fourth link tile, 6 the
 * logged-out profile's share row (shares the app's store link).
 */
public final class RewardShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RewardShareClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // Passes tile 12 and a factory that wraps the dialog it is given in a
                // RewardOrCallbackTask with 0.
                RewardContactClickListener.collectTile((CollectReward) target, 12, dialog -> new RewardOrCallbackTask(target, dialog, 0));
                break;
            case 2:
                RewardContactClickListener.watchTask((WatchVideoActivity) target, 4, 60, 30 * 60 * 1000L);
                break;
            case 4:
                RewardContactClickListener.redeem((WithDrawPaytm) target, ((WithDrawPaytm) target).coins, 40000, "₹100", "1000 Coins CashBack", 1000, "Paytm");
                break;
            case 5:
                RewardContactClickListener.openLinkTile((EarnFragment) target, "u4");
                break;
            default:
                ProfileFragment fragment = (ProfileFragment) target;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link is the store page for this app's own package; requireActivity throws if
                // the fragment is detached.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                fragment.startActivity(Intent.createChooser(share, "Share via"));
                break;
        }
    }
}
