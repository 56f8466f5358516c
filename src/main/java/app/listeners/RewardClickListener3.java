/*
 * Two shared click listeners for the reward screens, chosen by kind: 0 for the gold reward screen
 * and any other value for the gift screen.
 */
package app.listeners;

import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;

public final class RewardClickListener3 implements View.OnClickListener {
    /**
     * These shared instances hold no per-view state, so one instance can be set on many views.
     */
    public static final RewardClickListener3 goldRewardListener = new RewardClickListener3(0);

    public static final RewardClickListener3 giftListener = new RewardClickListener3(1);

    public final int kind;

    public RewardClickListener3(int kind) {
        this.kind = kind;
    }

    // Only reads the constant; the click has no further effect.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final int goldValue = GoldRewardActivity.GoldRewardConstants.BASE_VALUE;

                break;
            }
            default: {

                final int giftValue = KingEarnGiftActivity.KingEarnGiftConstants.BASE_VALUE;

                break;
            }
        }

    }
}
