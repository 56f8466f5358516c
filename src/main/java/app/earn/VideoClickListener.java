/*
 * Handles taps on two EarnFragment tiles by type. Type 0 opens WatchVideoActivity with no extras.
 * Any other type opens KingPotActivity with the king_pot drawable encoded as PNG bytes under
 * "picture" and 500 under "coin".
 */
package app.earn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

public final class VideoClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public VideoClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		switch (i) {
			case 0:
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), WatchVideoActivity.class));
				return;
			default: {
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.king_pot);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				// The whole image travels inside the intent as a byte array, so its size adds to
				// the intent's payload.
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), KingPotActivity.class).putExtra("picture", bytes).putExtra("coin", 500));
				return;
			}
		}
	}
}
