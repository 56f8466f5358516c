/*
 * Holds one of four deferred UI steps for an earning activity, chosen by an integer kind fixed at
 * construction. Each step casts the stored target to the activity class it expects, so the kind
 * and the target type must match. Kinds 1 and 2 only close a loading dialog. Kind 0 and any other
 * value bind the collect button, but only while no cooldown timer is running.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Deferred UI steps of the earning activities, selected by kind.
 */
public final class DeferredSetupRunnable implements Runnable {

    /**
     * 0 is DailyRewardActivity setup, 1 is EverydayGiftActivity dialog, 2 is FlipCardActivity
     * dialog, and any other value is KingPotActivity setup.
     */
    public final int kind;
    public final AppCompatActivity target;

    public DeferredSetupRunnable(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
        setupDailyReward(this.target);
        break;
    }
    case 1: {
        dismissEverydayGiftDialog(this.target);
        break;
    }
    case 2: {
        dismissFlipCardDialog(this.target);
        break;
    }
    default: {
        setupKingPot(this.target);
        break;
    }
        }
    }

    private static void setupDailyReward(Object target)
    {
        DailyRewardActivity ctx = (DailyRewardActivity)target;
        // A running cooldown keeps its tick listener; the button is bound when it ends.
        if (ctx.timerRunning) {
            return;
        }
        // Only reached when no timer is running. The collect layout then gets kind 1 of
        // RewardClickListener.
        ctx.collectLayout.setOnClickListener(new RewardClickListener(ctx, 1));
    }

    private static void dismissEverydayGiftDialog(Object target)
    {
        EverydayGiftActivity ctx = (EverydayGiftActivity)target;
        // The loading dialog is dismissed here without any further UI change.
        ctx.loadingDialog.dismiss();
    }

    private static void dismissFlipCardDialog(Object target)
    {
        FlipCardActivity ctx = (FlipCardActivity)target;
        ctx.progressDialog.dismiss();
    }

    private static void setupKingPot(Object target)
    {
        KingPotActivity ctx = (KingPotActivity)target;
        // A running cooldown keeps its tick listener; the button is bound when it ends.
        if (ctx.timerRunning) {
            return;
        }
        // As in the daily reward setup, the button is bound only when timerRunning is false, here
        // with kind 4 of ActionClickListener2.
        ctx.collectLayout.setOnClickListener(new ActionClickListener2(ctx, 4));
    }

}
