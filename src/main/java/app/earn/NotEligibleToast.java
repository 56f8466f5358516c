package app.earn;

import android.widget.Toast;

import com.pollfish.interfaces.PollfishUserNotEligibleListener;

/**
 * Shows a toast when the user is not eligible for a survey.
 */
public final class NotEligibleToast implements PollfishUserNotEligibleListener {

    public final EarnFragment host;

    public NotEligibleToast(EarnFragment host) {
        this.host = host;
    }

    @Override
    public final void onUserNotEligible() {
        Toast.makeText(host.requireActivity(), "You are not eligible for survey", Toast.LENGTH_SHORT).show();
    }
}
