/*
 * Resets two King pot item views to the earn_item_bg background and gives each a fresh click
 * listener with type 3 bound to the activity. As a Runnable it can be posted to run later, so the
 * items are re-armed only when it executes.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class KingPotItemSetup implements Runnable {
    public final RelativeLayout leftItem;
    public final RelativeLayout rightItem;
    public final KingPotActivity activity;

    public KingPotItemSetup(KingPotActivity activity, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.activity = activity;
        this.leftItem = relativeLayout;
        this.rightItem = relativeLayout2;
    }

    @Override
    public final void run() {
        leftItem.setBackgroundResource(R.drawable.earn_item_bg);
        rightItem.setBackgroundResource(R.drawable.earn_item_bg);
        // Left and right items get different listener classes that share type 3, so each side
        // keeps its own click behavior.
        leftItem.setOnClickListener(new ActivityClickListener2(activity, 3));
        rightItem.setOnClickListener(new ActivityClickListener3(activity, 3));
    }
}
