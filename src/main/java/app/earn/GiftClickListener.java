/*
 * Handles taps on two EarnFragment gift tiles by type. Type 0 opens SurpriseGiftActivity without
 * extras. Any other type opens KingEarnGiftActivity with the kingearn_gift drawable as PNG bytes
 * under "picture" and 1000 under "coin".
 */
package app.earn;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

public final class GiftClickListener implements android.view.View.OnClickListener {
	public final EarnFragment fragment;
	public final int type;

	public GiftClickListener(EarnFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.type;
		EarnFragment homeFragment = this.fragment;
		switch (i) {
			case 0:
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SurpriseGiftActivity.class));
				return;
			default: {
				// The drawable is decoded and re-encoded on each tap, so the target receives the
				// image as a byte array extra rather than a resource id.
				Bitmap bitmap = BitmapFactory.decodeResource(homeFragment.getResources(), R.drawable.kingearn_gift);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] bytes = stream.toByteArray();
				homeFragment.startActivity(new Intent(homeFragment.requireActivity(), KingEarnGiftActivity.class).putExtra("picture", bytes).putExtra("coin", 1000));
				return;
			}
		}
	}
}
