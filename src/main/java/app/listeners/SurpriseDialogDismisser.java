package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

import unnamed.n1$i;

public final class SurpriseDialogDismisser implements Runnable {
    public final int type;
    public final n1$i target;
    public SurpriseDialogDismisser(n1$i target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((FlipCardActivity) target).progressDialog.dismiss();
                break;
            default:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
        }
    }
}
