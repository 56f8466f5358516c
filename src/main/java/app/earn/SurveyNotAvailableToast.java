/*
 * Pollfish callback run when no survey can be served; it only shows a short toast on the host
 * fragment's activity and changes no coins or state.
 */
package app.earn;

import android.widget.Toast;

import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;

/**
 * Shows a toast when no survey is available.
 */
public final class SurveyNotAvailableToast implements PollfishSurveyNotAvailableListener {

    public final EarnFragment host;

    public SurveyNotAvailableToast(EarnFragment host) {
        this.host = host;
    }

    @Override
    public final void onPollfishSurveyNotAvailable() {
        Toast.makeText(host.requireActivity(), "Survey Not Available at the moment", Toast.LENGTH_SHORT).show();
    }
}
