/*
 * Click handler that routes by kind. Kind 1 runs Collect Reward's tile 18 through collectTile,
 * with a RewardTimerRunnable as the delayed claim. Kind 3 checks the wallet against 4,000,000
 * coins before opening the withdrawal form. Any other kind opens a fixed link from the Game tab's
 * activity.
 */
package app.listeners;

import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;

import app.earn.GameFragment;
import app.listeners.RewardTimerRunnable;

/**
 * Click handler chosen by kind: 1 Collect Reward's tile 18, 3 Paytm ₹10,000 tile, 4 the Game tab's banner (the quiz
 * partner's page).
 */
public final class RewardBannerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RewardBannerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // The lambda builds the claim only after collectTile has made its dialog, so the
            // RewardTimerRunnable receives that same dialog to close.
            RewardContactClickListener.collectTile((CollectReward) target, 18, dialog -> new RewardTimerRunnable((CollectReward) target, dialog, 1));
        } else if (kind == 3) {
            RewardContactClickListener.redeem((WithDrawPaytm) target, ((WithDrawPaytm) target).coins, 4000000, "₹10,000", "5,00,000 Coins CashBack", 500000, "Paytm");
        } else {
            RewardContactClickListener.openLink(((GameFragment) target).requireActivity(), "https://PARTNER_ID.win.qureka.com/");
        }
    }
}
