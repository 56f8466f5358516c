/*
 * Runnable that gives two DailyCashActivity tiles the earn_item_bg background and wires their
 * clicks. The first tile gets a DispatchClickListener and the second a NavigationClickListener,
 * both built for the activity with argument 1.
 */
package app.listeners;

import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.R;

import java.util.Objects;

public final class TileSetupRunnable2 implements Runnable {
    public final DailyCashActivity activity;
    public final RelativeLayout first;
    public final RelativeLayout second;
    public TileSetupRunnable2(DailyCashActivity activity, RelativeLayout first, RelativeLayout second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int zero = DailyCashActivity.ZERO;
        // A null activity throws here, before either tile is changed.
        Objects.requireNonNull(activity);
        first.setBackgroundResource(R.drawable.earn_item_bg);
        second.setBackgroundResource(R.drawable.earn_item_bg);
        first.setOnClickListener(new DispatchClickListener(activity, 1));
        second.setOnClickListener(new NavigationClickListener(activity, 1));
    }
}
