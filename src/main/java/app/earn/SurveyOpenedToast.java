/*
 * Pollfish open callback whose only effect is a short toast through the host EarnFragment;
 * requireActivity throws if the fragment is detached when it fires.
 */
package app.earn;

import android.widget.Toast;

import com.pollfish.interfaces.PollfishOpenedListener;

/**
 * Shows a toast when a survey is opened.
 */
public final class SurveyOpenedToast implements PollfishOpenedListener {

    public final EarnFragment host;

    public SurveyOpenedToast(EarnFragment host) {
        this.host = host;
    }

    @Override
    public final void onPollfishOpened() {
        Toast.makeText(host.requireActivity(), "Survey Opened", Toast.LENGTH_SHORT).show();
    }
}
