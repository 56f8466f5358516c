/*
 * Handles taps on two EarnFragment earning tiles, choosing the action by the type fixed at
 * construction. Type 0 opens CollectReward with no extras. Every other type decodes the daily_cash
 * drawable, encodes it as PNG bytes and opens DailyCashActivity with those bytes under "picture"
 * and 500 under "coin".
 */
package app.earn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

public final class CashClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public CashClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		// Only 0 is matched, so any other value, such as 1 or -1, takes the default branch.
		switch (i) {
			case 0:
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), CollectReward.class));
				return;
			default: {
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.daily_cash);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), DailyCashActivity.class).putExtra("picture", bytes).putExtra("coin", 500));
				return;
			}
		}
	}
}
