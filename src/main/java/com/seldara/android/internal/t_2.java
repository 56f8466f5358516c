package com.seldara.android.internal;

import app.earn.GameFragment;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;

/**
 * Closes a loading dialog, by kind: 1 Flip Card's, 2 the Game tab's.
 */
public final class t_2 implements Runnable {
    public final Object target;
    public final int kind;

    public t_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((FlipCardActivity) target).progressDialog.dismiss();
        } else {
            ((GameFragment) target).loadingDialog.dismiss();
        }
    }
}
