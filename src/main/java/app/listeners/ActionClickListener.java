/*
 * Handles clicks for several screens, with the int type choosing which activity target is cast to
 * and what the tap does. Each constructor call must pair a type with the activity class its branch
 * expects, or the cast throws ClassCastException. Type 0 starts the extra rewarded ad on
 * CollectReward, 1 and 2 restart a reward timer and credit coins, 3 closes a reward screen after
 * an interstitial, 4 opens the invite earnings screen, and 5 returns to the main screen. Any other
 * value starts a PayPal redemption. Coin balances live in the "hold" preferences under "coins" and
 * the lifetime total "lte".
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteEarnings;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.RedeemSuccessful;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;

public final class ActionClickListener
implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and is fixed at construction.
     */
    public final int type;
    /**
     * Held as the base activity type and cast in each branch, so it must be the class that the
     * type's branch casts to.
     */
    public final AppCompatActivity target;

    public ActionClickListener(AppCompatActivity activityHolder, int type) {
        this.type = type;
        this.target = activityHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Any type not listed below, negative values included, lands here. The balance must
            // reach the 100000 coins the redemption costs, so 99999 shows the toast and opens
            // nothing.
            default: {
                WithdrawPaypal activity = (WithdrawPaypal) this.target;
                if (activity.coins < 100000) {
                    Toast.makeText(activity, "Not Enough Coins", 0).show();
                    return;
                }
                // Redeem receives the payout, cashback label, coin cost and cashback amount as
                // extras, and the "coins" extra matches the threshold checked above.
                Intent intent = new Intent(activity, Redeem.class);
                intent.putExtra("money", "$2");
                intent.putExtra("cashBack", "1000 Coins CashBack");
                intent.putExtra("coins", 100000);
                intent.putExtra("cashBackCoins", 1000);
                intent.putExtra("method", "PayPal");
                activity.startActivity(intent);
                return;
            }
            case 5: {
                RedeemSuccessful activity = (RedeemSuccessful) this.target;
                int code = RedeemSuccessful.DEFAULT_CODE;
                Intent intent = new Intent(activity, MainActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the
                // back stack is brought forward with the activities above it cleared. finish then
                // removes this screen as well.
                intent.addFlags(67108864);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 4: {
                InviteFriends activity = (InviteFriends) this.target;
                int code = InviteFriends.requestCode;
                Intent intent = new Intent(activity, InviteEarnings.class);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                OpenRewardActivity activity = (OpenRewardActivity) this.target;
                int code = OpenRewardActivity.ZERO;
                String placement = "Interstitial_Android";
                // The interstitial shows only if it reports ready right after load; otherwise the
                // screen closes with no ad.
                UnityAds.load(placement);
                if (UnityAds.isReady(placement)) {
                    UnityAds.show(activity, "Interstitial_Android");
                }
                // Dismissing the exit dialog before finish keeps its window from outliving the
                // activity.
                activity.exitDialog.dismiss();
                activity.finish();
                return;
            }
            case 2: {
                KingEarnGiftActivity activity = (KingEarnGiftActivity) this.target;
                // Only a connected active network allows the claim. With none, the timer is not
                // reset and no coins are added.
                if (activity.connectivityManager.getActiveNetworkInfo() != null && activity.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // 10800000 ms is 3 hours, the wait set before startTimer runs so the timer
                    // starts from the full period.
                    activity.millisLeft = 10800000L;
                    activity.startTimer();
                    activity.timerRunning = true;
                    String placement = "Rewarded_Android";
                    UnityAds.load(placement);
                    if (UnityAds.isReady(placement)) {
                        UnityAds.show(activity, "Rewarded_Android");
                    }
                    // Coins are credited whether or not the ad was ready. Balance and lifetime
                    // total both grow by coinCount, so 500 coins and 2000 lifetime with a reward
                    // of 20 become 520 and 2020.
                    SharedPreferences preferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = preferences.getInt("coins", 0);
                    int lifetime = preferences.getInt("lte", 0);
                    int reward = activity.coinCount;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", coins + reward);
                    editor.putInt("lte", lifetime + reward);
                    editor.apply();
                    return;
                }
                Toast.makeText(activity, "No Internet Connection", 0).show();
                return;
            }
            case 1: {
                GoldRewardActivity activity = (GoldRewardActivity) this.target;
                // Same network gate as type 2: with no connection only the toast shows.
                if (activity.connectivityManager.getActiveNetworkInfo() != null && activity.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    activity.millisLeft = 10800000L;
                    // millisLeft must be set first because this branch restarts the countdown from
                    // a fresh 3 hours.
                    activity.startCountdown();
                    activity.timerRunning = true;
                    String placement = "Rewarded_Android";
                    UnityAds.load(placement);
                    if (UnityAds.isReady(placement)) {
                        UnityAds.show(activity, "Rewarded_Android");
                    }
                    SharedPreferences preferences = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = preferences.getInt("coins", 0);
                    int lifetime = preferences.getInt("lte", 0);
                    // Here the activity's coins field is the reward amount being added, not the
                    // stored balance.
                    int reward = activity.coins;
                    SharedPreferences.Editor editor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", coins + reward);
                    editor.putInt("lte", lifetime + reward);
                    editor.apply();
                    return;
                }
                Toast.makeText(activity, "No Internet Connection", 0).show();
                return;
            }
            // Type 0 has no body, so it leaves the switch and runs the CollectReward code below.
            case 0: 
        }
        CollectReward reward = (CollectReward) this.target;
        // extraAdStarted guards against double taps: while it is set, a further tap does nothing.
        if (reward.extraAdStarted) return;
        reward.extraAdStarted = true;
        reward.showRewardedAd();
        // The dialog cannot be cancelled by back or by an outside touch, so it stays until code
        // dismisses it.
        ProgressDialog dialog = new ProgressDialog(reward);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("Ad Loading");
        dialog.show();
        CollectRewardTask task = new CollectRewardTask(reward, dialog);
        // new Handler() binds to the current thread's Looper, which is the main thread that
        // delivers clicks. The task receives the dialog and runs 2250 ms later.
        Handler handler = new Handler();
        handler.postDelayed(task, 2250L);
    }
}
