/*
 * Click handler for two EarnFragment buttons, chosen by the action fixed at construction. Action 0
 * opens the offer wall if the SDK reports it ready and shows a toast otherwise. Any other action
 * starts the gold reward screen, passing an image and a coin amount.
 */
package app.earn;

import com.seldara.android.OfferWall;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;

/**
 * Opens the offer wall for action 0, otherwise the gold reward screen.
 */
public final class OfferClickListener implements View.OnClickListener {

    public final EarnFragment host;

    public final int action;

    public OfferClickListener(EarnFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The gold_reward drawable is decoded and re-encoded as PNG, which is lossless so the
        // quality value of 100 has no effect, and its bytes go out as the 'picture' extra with
        // 'coin' set to 1000.
        if (action != 0) {
            EarnFragment host = this.host;
            android.graphics.Bitmap galleryPicture =
                    android.graphics.BitmapFactory.decodeResource(host.getResources(), R.drawable.gold_reward);
            ByteArrayOutputStream galleryBytes = new ByteArrayOutputStream();
            galleryPicture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, galleryBytes);
            byte[] galleryData = galleryBytes.toByteArray();
            host.startActivity(new Intent(host.requireActivity(), com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity.class)
                    .putExtra("picture", galleryData)
                    .putExtra("coin", 1000));
            return;
        }
        if (OfferWall.get().isOfferWallReady()) {
            // updateLikes is called only when the wall is actually shown, not on the 'Not
            // available' path.
            host.updateLikes("seldara");
            OfferWall.get().showOfferWall(host.requireActivity());
        } else {
            Toast.makeText(host.requireActivity(), "Not available", Toast.LENGTH_SHORT).show();
        }
    }
}
