/*
 * Runs one of four actions on a screen, chosen by mode when the task runs, so a single class can
 * be posted to a handler for several screens. Mode 0 binds the everyday gift screen's collect
 * button, modes 1 and 2 dismiss a progress dialog on the flip card or surprise gift screen, and
 * any other mode loads that screen's stored page into its web view.
 */
package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Runnable that runs one of several activity actions, chosen by mode.
 */
public final class ActivityActionTask implements Runnable {
    /**
     * Must be the screen type that the mode casts to, or run throws ClassCastException.
     */
    public final AppCompatActivity target;
    /**
     * Read only inside run, so the same target can be paired with different modes in separate
     * tasks.
     */
    public final int mode;

    public ActivityActionTask(AppCompatActivity target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // A running cooldown keeps its tick listener; the button is bound when it ends.
                if (((com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity) target).timerRunning) {
                    break;
                }
                ((com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity) target).collectLayout.setOnClickListener(new RewardClickListener(((com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity) target), 2));
                break;
            case 1:
                ((com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity) target).progressDialog.dismiss();
                break;
            case 2:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
                break;
            // Any mode other than 0, 1 or 2, for example 7, lands here and needs a PrivacyPolicy
            // target.
            default:
                ((com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy) target).webView.loadUrl(((com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy) target).url);
                break;
        }
    }
}
