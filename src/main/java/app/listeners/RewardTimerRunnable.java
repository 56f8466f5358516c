/*
 * Collect step for reward slots 17 and 18 of a CollectReward screen. Mode 0 drives slot 17 and
 * every other mode drives slot 18, with both branches running the same sequence on their slot's
 * fields. Each branch dismisses the given dialog through DialogHelper using the slot's
 * "isTimeRunning" key and sets a fresh random cooldown before restarting the slot timer. It then
 * shows the used card, plays the coin sound, and credits the slot's displayed value to "coins" and
 * "lte" in the "hold" preferences.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.R;

import helpers.DialogHelper;
import helpers.PrefsHelper;

public final class RewardTimerRunnable implements Runnable {
    public final int mode;
    public final CollectReward reward;
    public final ProgressDialog dialog;
    public RewardTimerRunnable(CollectReward reward, ProgressDialog dialog, int mode) {
        this.mode = mode;
        this.reward = reward;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                CollectReward reward = this.reward;
                ProgressDialog dialog = this.dialog;
                int state = CollectReward.state;
                DialogHelper.dismissAndPutFlag(reward, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning17", true);
                // next cooldown: at least 30 minutes, under 6 hours
                reward.millisLeft17 = reward.random.nextInt(19800000) + 1800000;
                // startTimer17 is called only after millisLeft17 holds the newly drawn value.
                reward.startTimer17();
                reward.cardLayout17.setBackgroundResource(R.drawable.na_rewards);
                // GONE (8) removes the value and points texts, and VISIBLE (0) shows the icon in
                // their place.
                reward.valueText17.setVisibility(8);
                reward.pointsText17.setVisibility(8);
                reward.iconImage17.setVisibility(0);
                reward.coinSound.start();
                // Mode 0 here is Context.MODE_PRIVATE, the same file the helper edits below. Keys
                // that were never written read as 0.
                SharedPreferences shP = reward.getSharedPreferences("hold",0);
                int userCoins = shP.getInt("coins",0);
                int userLte = shP.getInt("lte",0);
                // Example: coins 50, lte 200 and displayValue17 10 give coins 60 and lte 210.
                int earnedCoins = reward.displayValue17;
                userCoins += earnedCoins;
                SharedPreferences.Editor ed= PrefsHelper.editWithInt(reward, "hold", Context.MODE_PRIVATE, "coins",userCoins);
                userLte += earnedCoins;
                ed.putInt("lte",userLte);
                ed.apply();
                AnalyticsLogger.updateCoins("", userCoins, reward.totalCoinsText);
                break;
            // Any mode other than 0 lands here and uses the slot 18 fields and the
            // "isTimeRunning18" key.
            default:
                reward = this.reward;
                dialog = this.dialog;
                state = CollectReward.state;
                DialogHelper.dismissAndPutFlag(reward, dialog, "TimePrefs2", Context.MODE_PRIVATE, "isTimeRunning18", true);
                // Same cooldown range as slot 17, drawn independently.
                reward.millisLeft18 = reward.random.nextInt(19800000) + 1800000;
                reward.startTimer18();
                reward.cardLayout18.setBackgroundResource(R.drawable.na_rewards);
                reward.valueText18.setVisibility(8);
                reward.pointsText18.setVisibility(8);
                reward.iconImage18.setVisibility(0);
                reward.coinSound.start();
                SharedPreferences shaP = reward.getSharedPreferences("hold",0);
                int coins = shaP.getInt("coins",0);
                int ltes = shaP.getInt("lte",0);
                int earnedCoin = reward.displayValue18;
                coins += earnedCoin;
                SharedPreferences.Editor editor = PrefsHelper.editWithInt(reward, "hold", Context.MODE_PRIVATE, "coins", coins);
                ltes += earnedCoin;
                editor.putInt("lte", ltes);
                editor.apply();
                // The display update receives the new total after the earned coins are added.
                AnalyticsLogger.updateCoins("", coins, reward.totalCoinsText);
                break;
        }
    }
}
