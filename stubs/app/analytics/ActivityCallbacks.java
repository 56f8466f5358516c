// Stand-in for the Play services measurement client's activity lifecycle callbacks: the client they report to.
package app.analytics;

public final class ActivityCallbacks {
    public final AnalyticsClient client;

    public ActivityCallbacks(AnalyticsClient client) {
        this.client = client;
    }
}
