/*
 * Supplies two shared click listeners, dailyRewardClick with type 0 and everydayGiftClick with
 * type 1. For either type, onClick returns without doing anything.
 */
package app.listeners;

import android.view.View;


public final class RewardClickListener2 implements View.OnClickListener {
    public static final RewardClickListener2 dailyRewardClick;
    public static final RewardClickListener2 everydayGiftClick;
    public final int type;

    static {
        dailyRewardClick = new RewardClickListener2(0);
        everydayGiftClick = new RewardClickListener2(1);
    }

    public RewardClickListener2(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 and every other type both return at once, so a click has no effect.
        switch (this.type) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
