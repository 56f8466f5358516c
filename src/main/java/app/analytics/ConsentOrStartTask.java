/*
 * Queued task that, when run, forwards either a consent bundle or an activity start to the
 * client's analytics service; kind records which constructor supplied the data that execute uses.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import java.util.Objects;

import z3.ObjectWrapper;

public final class ConsentOrStartTask extends QueuedTask {
    // 0: apply the consent bundle, 1: report an activity start
    public final int kind;
    /**
     * Holds the ActivityCallbacks or the AnalyticsClient, matching kind, and execute casts it to
     * that type.
     */
    public final Object owner;
    public final Object argument;

    public ConsentOrStartTask(ActivityCallbacks callbacks, Activity activity) {
        super(callbacks.client, true);
        this.kind = 1;
        this.owner = callbacks;
        this.argument = activity;
    }

    public ConsentOrStartTask(AnalyticsClient client, Bundle bundle) {
        super(client, true);
        this.kind = 0;
        this.owner = client;
        this.argument = bundle;
    }

    @Override
    public final void execute() {
        AnalyticsService service;
        if (kind != 0) {
            // The service is read when the task runs, not when it is built, and a missing service
            // throws NullPointerException with the message "null reference".
            service = ((ActivityCallbacks)this.owner).client.service;
            Objects.requireNonNull(service, "null reference");
            Activity activity = (Activity)this.argument;
            service.onActivityStarted(new ObjectWrapper<>(activity), this.elapsedTime);
        } else {
            service = ((AnalyticsClient)this.owner).service;
            Objects.requireNonNull(service, "null reference");
            service.setConsent((Bundle)this.argument, this.timestamp);
        }
    }
}
