/*
 * Dismisses, when run, the progressDialog field of either a KingBankActivity or an
 * OpenCashActivity, depending on the index it was built with.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;

import androidx.appcompat.app.AppCompatActivity;

// caseIndex selects whose progress dialog gets dismissed.
public final class DismissDialogRunnable implements Runnable {
    public final int caseIndex;
    public final AppCompatActivity target;

    public DismissDialogRunnable(AppCompatActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 picks KingBankActivity; every other value casts target to OpenCashActivity, so a
        // target of another type throws ClassCastException here.
        switch (caseIndex) {
            case 0: {
                ((KingBankActivity) target).progressDialog.dismiss();
                break;
            }
            default: {
                ((OpenCashActivity) target).progressDialog.dismiss();
            }
        }
    }
}
