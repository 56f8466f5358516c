/*
 * Handles taps on two EarnFragment tiles by type. Type 0 opens the ayeT offerwall and records an
 * "ayt" like when that SDK reports it is initialized; otherwise it shows a short "Not Available"
 * toast. Any other type opens DailyRewardActivity with the daily_reward drawable as PNG bytes and
 * 1000 coins.
 */
package app.earn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.ayetstudios.publishersdk.AyetSdk;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

public final class RewardClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public RewardClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		switch (i) {
			case 0:
				if (AyetSdk.isInitialized()) {
					// The like is recorded only when the offerwall can actually be shown.
					homeFragment.updateLikes("ayt");
					AyetSdk.showOfferwall(homeFragment.requireActivity().getApplication(), "Kingearn");
				} else {
					// The literal 0 is Toast.LENGTH_SHORT.
					Toast.makeText(homeFragment.requireActivity(), "Not Available", 0).show();
				}
				return;
			default: {
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.daily_reward);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), DailyRewardActivity.class).putExtra("picture", bytes).putExtra("coin", 1000));
				return;
			}
		}
	}
}
