// The Play services measurement service under the name MaxUserPropertiesTask gives it, with the call it makes.
package app.analytics;

public interface MeasurementService extends AnalyticsService {
    void getMaxUserProperties(String packageName, BundleCallback callback);
}
