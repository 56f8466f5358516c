/*
 * Handles taps on several reward and payout screens. The constructor's type picks one branch in
 * onClick, and target is cast to the screen class that branch expects, so a mismatched pair throws
 * ClassCastException on the first tap. Some branches start a one-shot rewarded ad behind a
 * blocking progress dialog. Others dismiss an exit dialog, copy the referral link, or open the
 * Paytm redeem or withdraw screens. The King pot and watch-video branches read and write the
 * shared "hold" preferences, adding the same amount to "coins" and to "lte", and start a cooldown
 * timer on the activity.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.earn.ProfileFragment;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 7 select a case; any other value reaches default, which expects target to be a
     * ProfileFragment.
     */
    public final int type;
    /**
     * Held as Object so one listener class can serve every screen; each case casts it to its own
     * type.
     */
    public final Object target;

    public ActionClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                CollectReward collectRewardActivity = (CollectReward) target;
                // The flag is set before the ad is shown, so a second tap during the 2250 ms
                // dialog window does nothing; nothing here clears it again.
                if (!collectRewardActivity.rewardCollected) {
                    collectRewardActivity.rewardCollected = true;
                    collectRewardActivity.showRewardedAd();

                    // Non-cancelable and untouchable outside, so the user cannot leave the dialog
                    // while the ad loads; onClick itself never dismisses it.
                    final ProgressDialog progressDialog = new ProgressDialog(collectRewardActivity);
                    progressDialog.setMessage(collectRewardActivity.getString(R.string.adloading));
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    (new Handler()).postDelayed(new CollectRewardTimerRunnable(collectRewardActivity, progressDialog, 1), 2250);
                }
                break;
            case 1:
                DailyRewardActivity dailyRewardActivity = (DailyRewardActivity) target;
                // Cases 1 to 3 only close the activity's exit dialog, which must already exist or
                // this throws NullPointerException.
                dailyRewardActivity.exitDialog.dismiss();
                break;
            case 2:
                EverydayGiftActivity everydayGiftActivity = (EverydayGiftActivity) target;
                everydayGiftActivity.exitDialog.dismiss();
                break;
            case 3:
                KingBankActivity kingBankActivity = (KingBankActivity) target;
                kingBankActivity.exitDialog.dismiss();
                break;
            case 4:
                KingPotActivity kingPotActivity = (KingPotActivity) target;
                // The null check comes first because getActiveNetworkInfo returns null when no
                // network is active, and the second call would otherwise throw.
                if (kingPotActivity.connectivityManager.getActiveNetworkInfo() != null && kingPotActivity.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // 3600000 ms is one hour; millisLeft must be set before startTimer so the
                    // countdown begins from the full hour.
                    kingPotActivity.millisLeft = 3600000;
                    kingPotActivity.startTimer();
                    kingPotActivity.timerRunning = true;
                    // isReady is checked right after load, so an ad that has not finished loading
                    // is skipped, yet the coins below are still credited.
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {
                        UnityAds.show(kingPotActivity, "Rewarded_Android");
                    }

                    SharedPreferences sharedPreferences = kingPotActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    // Read-modify-write of "hold": with coins 500, lte 2000 and coinCount 50, the
                    // new values are 550 and 2050; apply writes them asynchronously.
                    int coin = sharedPreferences.getInt("coins", 0);
                    int lifetime = sharedPreferences.getInt("lte", 0);

                    int coinCounts = kingPotActivity.coinCount;
                    SharedPreferences.Editor editor = kingPotActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", coin + coinCounts);
                    editor.putInt("lte", lifetime + coinCounts);
                    editor.apply();
                } else {
                    Toast.makeText(kingPotActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                WatchVideoActivity watchVideoActivity = (WatchVideoActivity) target;
                // isTimerRunning8 is the cooldown gate; while it is true, every tap only shows the
                // wait toast.
                if (!watchVideoActivity.isTimerRunning8) {
                    // The dialog is dismissed on both the ready and not-ready paths, so it only
                    // flashes while isReady is checked.
                    watchVideoActivity.progressDialog.show();
                    if (UnityAds.isReady("Rewarded_Android")) {
                        // The flag is set in memory before the ad starts and also saved under
                        // "isTimeRunning8" in "TimePrefsW", so the cooldown can be seen beyond
                        // this activity instance.
                        watchVideoActivity.isTimerRunning8 = true;
                        watchVideoActivity.progressDialog.dismiss();
                        UnityAds.show(watchVideoActivity, "Rewarded_Android");
                        SharedPreferences.Editor editor = watchVideoActivity.getSharedPreferences("TimePrefsW", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("isTimeRunning8", true);
                        editor.apply();

                        // 43200000 ms is twelve hours, the wait before another video can be
                        // watched.
                        watchVideoActivity.millisLeft8 = 43200000;
                        watchVideoActivity.startTimer8();

                        SharedPreferences sharedPreferences = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                        int coin = sharedPreferences.getInt("coins", 0);
                        int lifetime = sharedPreferences.getInt("lte", 0);

                        // Fixed reward for a watched video
                        int coinCounts = 200;
                        // With coins 1000 and lte 5000 stored, the reward writes 1200 and 5200.
                        SharedPreferences.Editor editor1 = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                        editor1.putInt("coins", coin + coinCounts);
                        editor1.putInt("lte", lifetime + coinCounts);
                        editor1.apply();
                        // Passes the new total, coin + 200, and the activity's coin view, rather
                        // than reading the preference back after the asynchronous apply.
                        AnalyticsLogger.updateCoins("", coin + coinCounts, watchVideoActivity.totalCoinsView);
                    } else {
                        watchVideoActivity.progressDialog.dismiss();
                        Toast.makeText(watchVideoActivity, "Video not available try again later", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(watchVideoActivity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                InviteFriends inviteFriends = (InviteFriends) target;
                // Copies whatever the referral link view shows at tap time, under the clip label
                // "ReferLink".
                ClipData clip = ClipData.newPlainText("ReferLink", inviteFriends.referralLinkView.getText().toString());
                inviteFriends.clipboard.setPrimaryClip(clip);
                Toast.makeText(inviteFriends, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 7:
                WithDrawPaytm withDrawPaytm = (WithDrawPaytm) target;
                // The limit is inclusive: exactly 1,000,000 coins passes and opens Redeem with the
                // fixed ₹2,500 payout and 80,000 cashback coins as extras.
                if (withDrawPaytm.coins < 1000000) {
                    Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent redeemPaytm = new Intent(withDrawPaytm, Redeem.class);
                    redeemPaytm.putExtra("money", "₹2,500");
                    redeemPaytm.putExtra("cashBack", "80,000 Coins CashBack");
                    redeemPaytm.putExtra("coins", 1000000);
                    redeemPaytm.putExtra("method", "Paytm");
                    redeemPaytm.putExtra("cashBackCoins", 80000);
                    withDrawPaytm.startActivity(redeemPaytm);
                }
                break;
            default:
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Opens the Paytm withdraw screen from the fragment; getActivity is the intent's
                // context, so the fragment must be attached.
                profileFragment.startActivity(new Intent(profileFragment.getActivity(), WithDrawPaytm.class));
        }
    }
}
