/*
 * Works both as a delayed Runnable and as the Open Cash collect button's click handler. run picks
 * a step by kind: it either dismisses one screen's progress dialog or binds a collect button, but
 * only when that screen's timer is not running. onClick ignores kind and always treats the target
 * as Open Cash.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.unity3d.ads.UnityAds;

import app.listeners.ActivityClickListener2;

/**
 * Delayed step of a screen, by kind: 1 closes Daily Reward's "Preparing" dialog, 2 Flip Card's,
 * 3 binds King Bank's collect button, 4 closes King Pot's dialog, 5 binds Open Cash's collect
 * button, 6 closes Surprise Gift's dialog. As a click handler (kind 7) it is Open Cash's collect:
 * the coins go to the wallet and the one-hour cooldown starts.
 */
public final class DelayedScreenStep implements Runnable, View.OnClickListener {
    public final Object target;
    public final int kind;

    public DelayedScreenStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((DailyRewardActivity) target).progressDialog.dismiss();
                break;
            case 2:
                ((FlipCardActivity) target).progressDialog.dismiss();
                break;
            case 3:
                if (((KingBankActivity) target).timerRunning) {
                    break;
                }
                ((KingBankActivity) target).collectLayout.setOnClickListener(new ActivityClickListener2(target, 2));
                break;
            case 4:
                ((KingPotActivity) target).progressDialog.dismiss();
                break;
            case 5:
                if (((OpenCashActivity) target).timerRunning) {
                    break;
                }
                ((OpenCashActivity) target).collectLayout.setOnClickListener(new DelayedScreenStep(target, 7));
                break;
            default:
                ((SurpriseGiftActivity) target).progressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        OpenCashActivity openCash = (OpenCashActivity) target;
        ConnectivityManager connectivityManager = openCash.connectivityManager;
        // With no active network, or one that is not connected, the tap only shows a toast; no
        // coins are paid and no timer starts.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(openCash, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // 60 × 60 × 1000 = 3,600,000 ms, a one-hour cooldown. timerRunning becomes true right
        // after the timer starts, so a later kind-5 run does not bind the button again.
        openCash.millisLeft = 60 * 60 * 1000;
        openCash.startTimer();
        openCash.timerRunning = true;
        UnityAds.load("Rewarded_Android");
        // The ad is shown only if it reports ready; the coins below are added whether or not it
        // was shown.
        if (UnityAds.isReady("Rewarded_Android")) {
            UnityAds.show(openCash, "Rewarded_Android");
        }
        SharedPreferences hold = openCash.getSharedPreferences("hold", Context.MODE_PRIVATE);
        // Both totals rise by openCash.coins in one edit: 2,000 stored coins and a reward of 50
        // give 2,050.
        hold.edit().putInt("coins", hold.getInt("coins", 0) + openCash.coins)
                .putInt("lte", hold.getInt("lte", 0) + openCash.coins).apply();
    }
}
