// The Play services measurement client under the second name some analytics tasks give it (see MeasurementClient).
package app.analytics;

public final class AnalyticsClient extends MeasurementClient {
    public AnalyticsClient(MeasurementService service) {
        super(service);
    }
}
