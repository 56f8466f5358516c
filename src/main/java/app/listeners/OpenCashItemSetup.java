/*
 * Resets two OpenCash item views to the earn_item_bg background and gives each a fresh click
 * listener with type 4 bound to the activity. As a Runnable it can be posted to run later, so the
 * items are re-armed only when it executes.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class OpenCashItemSetup implements Runnable {
    public final RelativeLayout leftItem;
    public final RelativeLayout rightItem;
    public final OpenCashActivity activity;

    public OpenCashItemSetup(OpenCashActivity activity, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = activity;
        this.leftItem = relativeLayout;
        this.rightItem = relativeLayout2;
    }

    @Override
    public final void run() {
        leftItem.setBackgroundResource(R.drawable.earn_item_bg);
        rightItem.setBackgroundResource(R.drawable.earn_item_bg);
        // The left and right items get different listener classes that share type 4, matching how
        // KingPotItemSetup pairs them with type 3.
        leftItem.setOnClickListener(new ActivityClickListener2(activity, 4));
        rightItem.setOnClickListener(new ActivityClickListener3(activity, 4));
    }
}
