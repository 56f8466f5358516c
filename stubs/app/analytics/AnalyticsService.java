// Stand-in for the Play services measurement service interface (IAppMeasurementDynamiteService, loaded from
// Play services on a device): the calls the screen, consent and activity-start tasks make.
package app.analytics;

import android.os.Bundle;

import z3.ObjectWrapper;

public interface AnalyticsService {
    void setCurrentScreen(ObjectWrapper<?> activity, String screenName, String screenClass, long timestamp);

    void onActivityStarted(ObjectWrapper<?> activity, long elapsedTime);

    void setConsent(Bundle consent, long timestamp);
}
