// Stand-in for the Play services measurement client (a Play services internal that is not in this
// repository): it holds the measurement service that the host binds, which its queued tasks call.
package app.analytics;

public class MeasurementClient {
    public volatile MeasurementService service;

    public MeasurementClient(MeasurementService service) {
        this.service = service;
    }
}
