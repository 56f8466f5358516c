/*
 * Restores two item views of the everyday gift screen to the earn_item_bg background and gives
 * each a fresh click listener bound to the same activity, the first with mode 1 and the second
 * with mode 2.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

/**
 * Runnable that resets two item views and reattaches their click listeners.
 */
public final class EverydayGiftSetupTask implements Runnable {
    public final com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity activity;
    /**
     * Receives an ActivityClickListener3 with mode 1.
     */
    public final RelativeLayout firstItemView;
    /**
     * Receives an ActionClickListener2 with mode 2.
     */
    public final RelativeLayout secondItemView;

    public EverydayGiftSetupTask(com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity activity, RelativeLayout firstItemView, RelativeLayout secondItemView) {
        this.activity = activity;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
    }

    @Override
    public void run() {
        com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity a = activity;
        int initial = com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity.initialValue;
        // Throws NullPointerException before any view changes when the activity is null.
        Objects.requireNonNull(a);
        firstItemView.setBackgroundResource(R.drawable.earn_item_bg);
        secondItemView.setBackgroundResource(R.drawable.earn_item_bg);
        firstItemView.setOnClickListener(new ActivityClickListener3(a, 1));
        secondItemView.setOnClickListener(new ActionClickListener2(a, 2));
    }
}
