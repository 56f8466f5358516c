/*
 * Runnable posted after slot 15's ad delay. It hands the Collect Reward screen and its dialog to
 * CollectRewardTask14.claim with slot 15, which closes the dialog, starts that slot's cooldown and
 * pays the slot's value into the wallet.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;


/**
 * Claims Collect Reward's slot 15 after its ad (see CollectRewardTask14).
 */
public final class CollectRewardTask15 implements Runnable {
    public final CollectReward reward;
    public final ProgressDialog dialog;
    public final int kind;

    public CollectRewardTask15(CollectReward reward, ProgressDialog dialog, int kind) {
        this.reward = reward;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        CollectRewardTask14.claim(reward, dialog, 15);
    }
}
