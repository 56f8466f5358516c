/*
 * Queued task that records the screen name and class for an activity, holding the arguments until
 * execute passes them, with the task timestamp, to the client's service.
 */
package app.analytics;

import android.app.Activity;

import java.util.Objects;

import z3.ObjectWrapper;

public final class ScreenViewTask extends QueuedTask {
    public final AnalyticsClient client;
    public final Activity activity;
    public final String screenName;
    public final String screenClass;

    public ScreenViewTask(AnalyticsClient client, Activity activity, String screenName, String screenClass) {
        super(client, true);
        this.client = client;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() {
        // The service is looked up when the task runs, and a null service throws
        // NullPointerException with the message "null reference".
        Objects.requireNonNull(this.client.service, "null reference").setCurrentScreen(new ObjectWrapper<>(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
