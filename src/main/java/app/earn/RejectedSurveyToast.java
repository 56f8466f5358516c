/*
 * Pollfish callback for a declined survey that only shows a short toast; it changes no coins, and
 * requireActivity throws if the host is detached when it fires.
 */
package app.earn;

import android.widget.Toast;

import com.pollfish.interfaces.PollfishUserRejectedSurveyListener;

/**
 * Shows a toast when the user rejects a survey.
 */
public final class RejectedSurveyToast implements PollfishUserRejectedSurveyListener {

    public final EarnFragment host;

    public RejectedSurveyToast(EarnFragment host) {
        this.host = host;
    }

    @Override
    public final void onUserRejectedSurvey() {
        Toast.makeText(host.requireActivity(), "Survey Rejected", Toast.LENGTH_SHORT).show();
    }
}
