/*
 * Runs after a Collect Reward tile's ad delay and claims one slot. claim closes the dialog, saves
 * the slot's running flag in "TimePrefs2" and picks a random cooldown for the slot's timer. It
 * then switches the tile to its claimed look, plays the coin sound and adds the slot's display
 * value to the "coins" and "lte" totals in "hold". run passes slot 14, and the sibling tasks call
 * the same static method with their own slot.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import app.util.AnalyticsLogger;

import helpers.DialogHelper;
import helpers.PrefsHelper;

/**
 * Claim of a Collect Reward tile after its ad: the tile locks for 30 minutes to 6 hours and its
 * value goes to the wallet. This one claims slot 14; CollectRewardTask15, CollectRewardTask8 and CollectRewardTask19 claim
 * slots 15, 8 and 19 through {@link #claim}.
 */
public final class CollectRewardTask14 implements Runnable {
    public final CollectReward reward;
    public final ProgressDialog dialog;
    public final int kind;

    public CollectRewardTask14(CollectReward reward, ProgressDialog dialog, int kind) {
        this.reward = reward;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        claim(reward, dialog, 14);
    }

    public static void claim(CollectReward r, ProgressDialog dialog, int slot) {
        // The flag key is built from the slot number: slot 14 writes "isTimeRunning14".
        DialogHelper.dismissAndPutFlag(r, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning" + slot, true);
        // nextInt(19800000) yields 0 to 19,799,999, so the cooldown spans 1,800,000 ms (30 min) to
        // just under 21,600,000 ms (6 h).
        long cooldown = r.random.nextInt(19800000) + 1800000;
        RelativeLayout card;
        TextView value;
        TextView points;
        ImageView icon;
        int coins;
        // Each case points the shared steps below at that slot's fields and timer. Any slot other
        // than 8, 14 or 15 falls to default and is handled as slot 19.
        switch (slot) {
            case 8:
                r.millisLeft8 = cooldown;
                r.startTimer8();
                card = r.cardLayout8; value = r.valueText8; points = r.pointsText8; icon = r.iconImage8; coins = r.displayValue8;
                break;
            case 14:
                r.millisLeft14 = cooldown;
                r.startTimer14();
                card = r.cardLayout14; value = r.valueText14; points = r.pointsText14; icon = r.iconImage14; coins = r.displayValue14;
                break;
            case 15:
                r.millisLeft15 = cooldown;
                r.startTimer15();
                card = r.cardLayout15; value = r.valueText15; points = r.pointsText15; icon = r.iconImage15; coins = r.displayValue15;
                break;
            default:
                r.millisLeft19 = cooldown;
                r.startTimer19();
                card = r.cardLayout19; value = r.valueText19; points = r.pointsText19; icon = r.iconImage19; coins = r.displayValue19;
                break;
        }
        // Hiding the value and points texts and showing the icon gives the tile its claimed look.
        card.setBackgroundResource(R.drawable.na_rewards);
        value.setVisibility(View.GONE);
        points.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        r.coinSound.start();
        // Both totals are read before either is written, so one apply stores coins and lte raised
        // by the same amount: 1,000 coins plus a tile worth 40 become 1,040.
        int total = r.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0) + coins;
        int lte = r.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0) + coins;
        PrefsHelper.editWithInt(r, "hold", Context.MODE_PRIVATE, "coins", total).putInt("lte", lte).apply();
        AnalyticsLogger.updateCoins("", total, r.totalCoinsText);
    }
}
