/*
 * Routes clicks from several screens through one listener. The constructor fixes the activity to
 * act on and an action code, and onClick casts that activity to the type the code expects before
 * acting. Code 0 starts a one-time rewarded ad behind a loading dialog. Code 1 starts a countdown,
 * tries to show an ad and credits coins. Codes 2 to 4 show an interstitial if one is ready and
 * then close the screen, and 5 to 7 dismiss a dialog or finish. Any other code opens a redemption
 * screen when the balance is high enough. Pairing a code with the wrong activity type throws
 * ClassCastException.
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
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.UserID;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.unity3d.ads.UnityAds;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener  {
    /**
     * Selects the branch in onClick, and only makes sense together with the runtime type of
     * target.
     */
    public final int action;

    /**
     * Cast in onClick to whichever activity class the action code requires.
     */
    public final AppCompatActivity target;

    public ActivityClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CollectReward collectReward = (CollectReward) this.target;
                // adClicked lets the reward flow run only once per activity instance: later taps
                // do nothing, and this listener never resets the flag.
                if (!collectReward.adClicked) {
                    collectReward.adClicked = true;
                    collectReward.showRewardedAd();
                    ProgressDialog dialog = new ProgressDialog(collectReward);
                    dialog.setMessage("Ad Loading");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The dialog cannot be cancelled by the user, so it stays up at least until
                    // the task posted here runs 2250 ms later; that task is given the dialog.
                    new Handler().postDelayed(new CollectRewardTimerTask(collectReward, dialog), 2250);
                    break;
                } break;
            }
            case 1: {
                DailyCashActivity activity = (DailyCashActivity) this.target;
                // Offline, no timer starts and no coins are credited; only a toast is shown.
                if (activity.connectivityManager.getActiveNetworkInfo() != null && activity.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // 60000 ms times 60 is 3,600,000 ms, a one-hour countdown handed to
                    // startCountdown.
                    activity.millisLeft = 60000 * 60;
                    activity.startCountdown();
                    activity.timerRunning = true;
                    // isReady is checked straight after the load request, so the ad shows only if
                    // one is ready at that moment; the coins are credited below either way.
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {
                        UnityAds.show(activity, "Rewarded_Android");
                    }
                    // Adds the activity's coin amount to both the spendable "coins" and the
                    // lifetime "lte" totals in "hold". For example, coins 500, lte 900 and coin 50
                    // become 550 and 950; apply writes in the background.
                    SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = hold.getInt("coins", 0);
                    int lifetime = hold.getInt("lte", 0);
                    int total = activity.coin;
                    SharedPreferences.Editor holdEditor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    holdEditor.putInt("coins", coins + total);
                    holdEditor.putInt("lte", lifetime + total);
                    holdEditor.apply();

                } else {
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                EarnReward earnReward = (EarnReward) this.target;
                UnityAds.load("Interstitial_Android");
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(earnReward, "Interstitial_Android");
                }
                // The dialog is dismissed and the activity finished whether or not an ad was
                // shown.
                earnReward.exit.dismiss();
                earnReward.finish();
                break;
            }
            case 3: {
                GoldRewardActivity goldRewardActivity = (GoldRewardActivity) this.target;

                UnityAds.load("Interstitial_Android");
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(goldRewardActivity, "Interstitial_Android");
                }
                goldRewardActivity.exitDialog.dismiss();
                goldRewardActivity.finish();
                break;
            }
            case 4: {
                KingEarnGiftActivity giftActivity = (KingEarnGiftActivity) this.target;
                UnityAds.load("Interstitial_Android");
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(giftActivity, "Interstitial_Android");
                }
                giftActivity.exitDialog.dismiss();
                giftActivity.finish();
                break;
            }
            case 5: {
                OpenRewardActivity rewardActivity = (OpenRewardActivity) this.target;
                // Only the dialog is dismissed and the activity stays open, unlike codes 2 to 4.
                rewardActivity.exitDialog.dismiss();
                break;
            }
            case 6: {
                InviteFriends friends = (InviteFriends) this.target;
                friends.finish();
                break;
            }
            case 7: {
                UserID userID = (UserID) this.target;
                userID.finish();
                break;
            }
            default: {
                // Every code other than 0 to 7 lands here, so an unexpected code still casts the
                // target to WithdrawPaypal.
                WithdrawPaypal paypal = (WithdrawPaypal) this.target;
                // 200000 coins is the minimum balance; at exactly 200000 the redemption screen
                // opens.
                if (paypal.coins < 200000) {
                    Toast.makeText(paypal, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    // Redeem receives the payout label, a coin cost equal to the threshold checked
                    // above, and a 4000-coin cashback as extras.
                    Intent intent = new Intent(paypal, Redeem.class);
                    intent.putExtra("money", "$5");
                    intent.putExtra("cashBack", "4000 Coins CashBack");
                    intent.putExtra("coins", 200000);
                    intent.putExtra("cashBackCoins", 4000);
                    intent.putExtra("method", "PayPal");
                    paypal.startActivity(intent);
                }
            }
        }
    }
}
