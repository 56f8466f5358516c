// The Play services measurement client's queued task under the name MaxUserPropertiesTask gives it (see QueuedTask).
package app.analytics;

public abstract class ServiceTask extends QueuedTask {
    public ServiceTask(MeasurementClient client, boolean reportErrors) {
        super(client, reportErrors);
    }
}
