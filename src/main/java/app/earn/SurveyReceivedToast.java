/*
 * Pollfish callback run when a survey is delivered; it ignores the SurveyInfo argument and only
 * shows a short toast on the host's activity.
 */
package app.earn;

import android.widget.Toast;

import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishReceivedSurveyListener;

/**
 * Shows a toast when a survey has been received.
 */
public final class SurveyReceivedToast implements PollfishReceivedSurveyListener {

    public final EarnFragment host;

    public SurveyReceivedToast(EarnFragment host) {
        this.host = host;
    }

    @Override
    public final void onPollfishSurveyReceived(SurveyInfo surveyInfo) {
        Toast.makeText(host.requireActivity(), "Received", Toast.LENGTH_SHORT).show();
    }
}
