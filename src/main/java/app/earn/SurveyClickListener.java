/*
 * Handles taps on two EarnFragment tiles by type. Type 0 records a "pollfish" like, shows a
 * loading toast, then initializes Pollfish with a set of callbacks bound to the fragment and shows
 * it. Any other type opens KingBankActivity with the king_bank drawable as PNG bytes and 500
 * coins.
 */
package app.earn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.R;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

import java.io.ByteArrayOutputStream;

public final class SurveyClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public SurveyClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		switch (i) {
			case 0: {
				homeFragment.updateLikes("pollfish");
				Toast.makeText(homeFragment.requireActivity(), "Loading.......", 0).show();
				// Each tap builds fresh params, so all callback objects are new and bound to the
				// current fragment. A completed survey goes to SurveyCompletedRewarder and a
				// closed panel goes to SurveyClosedListener.
				PollFish.ParamsBuilder builder = new PollFish.ParamsBuilder("YOUR_POLLFISH_API_KEY")
						.indicatorPadding(50).indicatorPosition(Position.MIDDLE_RIGHT).releaseMode(true)
						.rewardMode(true).pollfishUserRejectedSurveyListener(new RejectedSurveyToast(homeFragment))
						.pollfishUserNotEligibleListener(new NotEligibleToast(homeFragment))
						.pollfishSurveyNotAvailableListener(new SurveyNotAvailableToast(homeFragment))
						.pollfishOpenedListener(new SurveyOpenedToast(homeFragment))
						.pollfishClosedListener(new SurveyClosedListener(homeFragment))
						.pollfishReceivedSurveyListener(new SurveyReceivedToast(homeFragment))
						.pollfishCompletedSurveyListener(new SurveyCompletedRewarder(homeFragment))
						.build();
				// initWith must run before show, because show acts on the session that initWith
				// sets up.
				PollFish.initWith(homeFragment.requireActivity(), builder);
				PollFish.show();
				return;
			}
			default: {
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.king_bank);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), KingBankActivity.class).putExtra("picture", bytes).putExtra("coin", 500));
				return;
			}
		}
	}
}
