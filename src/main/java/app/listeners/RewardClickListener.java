/*
 * Dispatches clicks by an action code against a target that may be an activity or a fragment,
 * casting it to the type that code expects. Code 0 starts a one-time rewarded ad behind a loading
 * dialog. Codes 1 and 2 start a three-hour countdown, try to show a rewarded ad and credit coins.
 * Code 3 copies a referral link, and code 4 opens a redemption screen when the balance is high
 * enough. Any other code opens the UserID screen from a ProfileFragment. A code paired with the
 * wrong target type throws ClassCastException.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.earn.ProfileFragment;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.UserID;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

public final class RewardClickListener implements View.OnClickListener {
    public final int action;

    /**
     * Typed as Object so the same listener can hold either an activity or a fragment.
     */
    public final Object target;

    public RewardClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CollectReward collectReward = (CollectReward) this.target;
                // rewardClicked stops repeat taps from requesting more ads or stacking dialogs;
                // this listener never clears it.
                if (!collectReward.rewardClicked) {
                    collectReward.rewardClicked = true;
                    collectReward.showRewardedAd();
                    final ProgressDialog dialog = new ProgressDialog(collectReward);
                    // Unlike ActivityClickListener, the message comes from a string resource, and
                    // the delayed runnable gets an extra argument of 0.
                    dialog.setMessage(collectReward.getString(R.string.adloading));
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // The dialog cannot be cancelled, so it stays at least until this runnable,
                    // which is given the dialog, runs after 2250 ms.
                    new Handler().postDelayed(new RewardTimerRunnable(collectReward, dialog, 0), 2250);
                }
                break;
            }
            case 1: {
                DailyRewardActivity activity = (DailyRewardActivity) this.target;
                if (activity.connectivityManager.getActiveNetworkInfo() != null && activity.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // 3,600,000 ms times 3 is 10,800,000 ms, a three-hour countdown.
                    activity.millisLeft = 3600000 * 3;
                    activity.startCountdown();
                    activity.timerRunning = true;
                    // The ad shows only if one is ready right after the load call; the countdown
                    // and coin credit go ahead regardless.
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {
                        UnityAds.show(activity, "Rewarded_Android");
                    }
                    // The reward amount is added to both "coins" and "lte" in "hold", the same as
                    // in case 2; for example, a balance of 200 and a reward of 30 give 230.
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
                EverydayGiftActivity activity2 = (EverydayGiftActivity) this.target;
                // Offline, neither the timer nor the credit happens; only a toast appears.
                if (activity2.connectivityManager.getActiveNetworkInfo() != null && activity2.connectivityManager.getActiveNetworkInfo().isConnected()) {
                    activity2.millisLeft = 3600000 * 3;
                    activity2.startCountdown();
                    activity2.timerRunning = true;
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {
                        UnityAds.show(activity2, "Rewarded_Android");
                    }
                    SharedPreferences stored = activity2.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int getCoins = stored.getInt("coins", 0);
                    int lifetime = stored.getInt("lte", 0);
                    int coins = activity2.coins;
                    SharedPreferences.Editor editor = activity2.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", getCoins + coins);
                    editor.putInt("lte", lifetime + coins);
                    editor.apply();

                } else {
                    Toast.makeText(activity2, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 3: {
                InviteFriends friends = (InviteFriends) this.target;
                // Copies the text currently shown in the referral view, labelled "ReferLink".
                ClipData clip = ClipData.newPlainText("ReferLink", friends.referralLinkView.getText().toString());
                friends.clipboard.setPrimaryClip(clip);
                Toast.makeText(friends, "Copied to clipboard",
                        Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                WithDrawPaytm paytm = (WithDrawPaytm) this.target;
                // 2,000,000 coins is the minimum balance, and the cashback passed along is 200,000
                // coins, a tenth of the cost.
                if (paytm.coins < 2000000) {
                    Toast.makeText(paytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(paytm, Redeem.class);
                    intent.putExtra("money", "₹5,000");
                    intent.putExtra("cashBack", "2,00,000 Coins CashBack");
                    intent.putExtra("coins", 2000000);
                    intent.putExtra("method", "Paytm");
                    intent.putExtra("cashBackCoins", 200000);
                    paytm.startActivity(intent);
                }
                break;
            }
            default: {
                // Reached for any code other than 0 to 4. The Intent uses the fragment's host
                // activity as its context, so the fragment must be attached when clicked.
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                profileFragment.startActivity(new Intent(profileFragment.getActivity(), UserID.class));
            }
        }
    }
}
