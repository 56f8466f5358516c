/*
 * Reacts to a survey panel closing by showing a short "Survey Closed" toast on the fragment's
 * activity; requireActivity throws if the fragment is detached by then.
 */
package app.earn;

import android.widget.Toast;

import com.pollfish.interfaces.PollfishClosedListener;

public final class SurveyClosedListener implements PollfishClosedListener {
	public final EarnFragment fragment;

	public SurveyClosedListener(EarnFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPollfishClosed() {
		EarnFragment homeFragment = this.fragment;
		int i = EarnFragment.REQUEST_NONE;
		Toast.makeText(homeFragment.requireActivity(), "Survey Closed", 0).show();
	}
}
