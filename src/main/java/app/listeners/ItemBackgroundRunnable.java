/*
 * Resets two item layouts of KingEarnGiftActivity to the earn_item_bg drawable and reattaches
 * their click handlers. The first gets ActivityClickListener type 4, and the second gets
 * DispatchClickListener type 4, which dismisses the exit dialog.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class ItemBackgroundRunnable
implements Runnable {
    public final KingEarnGiftActivity activity;
    public final RelativeLayout firstView;
    public final RelativeLayout secondView;

    public ItemBackgroundRunnable(KingEarnGiftActivity kingEarnGiftActivity, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = kingEarnGiftActivity;
        this.firstView = relativeLayout;
        this.secondView = relativeLayout2;
    }

    @Override
    public final void run() {
        // The fields are copied to locals and used only here, so each run applies the same
        // background and listeners again.
        KingEarnGiftActivity kingEarnGiftActivity = this.activity;
        RelativeLayout relativeLayout = this.firstView;
        RelativeLayout relativeLayout2 = this.secondView;
        int code = KingEarnGiftActivity.DEFAULT_CODE;
        int background = R.drawable.earn_item_bg;
        relativeLayout.setBackgroundResource(background);
        relativeLayout2.setBackgroundResource(background);
        // Fresh listener instances are bound to the same activity, and setOnClickListener replaces
        // any handler the layouts held before.
        ActivityClickListener activityClickListener = new ActivityClickListener(kingEarnGiftActivity, 4);
        relativeLayout.setOnClickListener(activityClickListener);
        DispatchClickListener dispatchClickListener = new DispatchClickListener(kingEarnGiftActivity, 4);
        relativeLayout2.setOnClickListener(dispatchClickListener);
    }
}
