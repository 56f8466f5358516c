/*
 * Mutable holder that passes one Activity to the crash-report request and its two listeners.
 */
package app.rewards;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
