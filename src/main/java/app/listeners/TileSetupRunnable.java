/*
 * Resets two tiles on a KingBankActivity to the earn_item_bg background and gives each a click
 * listener bound to the same activity: code 2 on the first tile, code 3 on the second. It changes
 * views, so it has to run on the UI thread.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.R;

public final class TileSetupRunnable implements Runnable {
    public final RelativeLayout firstTile;

    public final RelativeLayout secondTile;

    public final KingBankActivity activity;

    public TileSetupRunnable(KingBankActivity activity, RelativeLayout firstTile, RelativeLayout secondTile) {
        this.activity = activity;
        this.firstTile = firstTile;
        this.secondTile = secondTile;
    }

    public final void run() {
        View view = this.firstTile;
        View view2 = this.secondTile;
        view.setBackgroundResource(R.drawable.earn_item_bg);
        view2.setBackgroundResource(R.drawable.earn_item_bg);
        view.setOnClickListener(new ActivityClickListener3(activity, 2));
        view2.setOnClickListener(new ActionClickListener2(activity, 3));
    }
}
