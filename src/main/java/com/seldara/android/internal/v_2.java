package com.seldara.android.internal;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;

/**
 * Closes a card screen's "please wait" dialog after a claim, by kind: 1 Flip Card, 2 Surprise
 * Gift, 3 Watch Video.
 */
public final class v_2 implements Runnable {
    public final Object target;
    public final int kind;

    public v_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((FlipCardActivity) target).progressDialog.dismiss();
                break;
            case 2:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
                break;
            default:
                ((WatchVideoActivity) target).progressDialog.dismiss();
                break;
        }
    }
}
