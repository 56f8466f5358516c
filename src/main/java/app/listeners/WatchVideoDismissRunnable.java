package app.listeners;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;

/**
 * Dismisses the progressDialog of the given WatchVideoActivity when run; the activity stays
 * referenced for as long as the runnable is.
 */
public final class WatchVideoDismissRunnable implements Runnable {
    public final WatchVideoActivity watchVideoActivity;

    public WatchVideoDismissRunnable(WatchVideoActivity watchVideoActivity) {
        this.watchVideoActivity = watchVideoActivity;
    }

    @Override
    public final void run() {
        watchVideoActivity.progressDialog.dismiss();
    }
}
