package com.seldara.android.internal;

import app.earn.GameFragment;

/**
 * Closes the Game tab's loading dialog.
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
        ((GameFragment) target).loadingDialog.dismiss();
    }
}
