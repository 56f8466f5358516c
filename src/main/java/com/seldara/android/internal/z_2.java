package com.seldara.android.internal;

import android.app.ProgressDialog;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;


/**
 * Claims Collect Reward's slot 15 after its ad (see i0_2).
 */
public final class z_2 implements Runnable {
    public final CollectReward reward;
    public final ProgressDialog dialog;
    public final int kind;

    public z_2(CollectReward reward, ProgressDialog dialog, int kind) {
        this.reward = reward;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        i0_2.claim(reward, dialog, 15);
    }
}
