/*
 * Third kind-dispatched listener, typed to AppCompatActivity: kind 0 starts an ad on CollectReward
 * behind a guard flag, kind 1 grants OpenRewardActivity's coins behind a network check and a
 * three-hour timer, kind 2 shares an invite text with the user's referral code, and any other kind
 * opens the lowest PayPal withdraw tier.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

public final class OfferClickListener2 implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CollectReward collectReward = (CollectReward) this.target;
                // adLoading2 blocks repeat taps; the non-cancelable "Ad Loading" dialog is handed
                // to RewardCollectTask, which runs 2250 ms later.
                if (!collectReward.adLoading2) {
                    collectReward.adLoading2 = true;
                    collectReward.showRewardedAd();
                    final ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage("Ad Loading");
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    new Handler().postDelayed(new RewardCollectTask(collectReward, progressDialog, 1), 2250);
                }
                break;
            case 1:
                final OpenRewardActivity dailyCash = ((OpenRewardActivity) target);
                ConnectivityManager connectivityManager = dailyCash.connectivityManager;
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // 3 * 60 * 60 * 1000 = 10800000 ms, three hours; set before startTimer, with
                    // timerRunning set true after it.
                    dailyCash.millisLeft = 3 * 60 * 60 * 1000;
                    dailyCash.startTimer();
                    dailyCash.timerRunning = true;
                    // isReady right after load is true only for an ad already loaded; coins are
                    // credited whether or not an ad shows.
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {
                        UnityAds.show(dailyCash, "Rewarded_Android");
                    }
                    SharedPreferences prefs = dailyCash.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = prefs.getInt("coins", 0);
                    int lifetime = prefs.getInt("lte", 0);
                    // The reward is the activity's coins field, added to both "coins" and "lte";
                    // for example a balance of 200 with a reward of 40 is stored as 240.
                    int coinsToAdd = dailyCash.coins;
                    int nowCoins = coins + coinsToAdd;
                    int LT = lifetime + coinsToAdd;
                    SharedPreferences.Editor editor = dailyCash.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor.putInt("coins", nowCoins);
                    editor.putInt("lte", LT);
                    editor.apply();
                } else {
                    Toast.makeText(dailyCash, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                InviteFriends invite = (InviteFriends) this.target;
                Objects.requireNonNull(invite);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The text embeds referralCode from "user" preferences; when none is stored the
                // code part is empty.
                String shareBody = "Earning app: earn money 2021, Daily rewards games " + "\n \nHi friend, install KingEarn!, play quiz, games and earn real Cash 💸. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + invite.getSharedPreferences("user", Context.MODE_PRIVATE).getString("referralCode", "") + "\n \nDownload KingEarn Now 👇 \n \nhttps://play.google.com/store/apps/details?id=" + "com.cyrinex.earnmoney.kingearn";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                invite.startActivity(Intent.createChooser(shareIntent, "Share Via"));
                break;
            default:
                WithdrawPaypal paytm = (WithdrawPaypal) target;
                // Price 50000 coins with 500 cashback coins; a balance below 50000 only gets the
                // toast.
                if (paytm.coins < 50000) {
                    Toast.makeText(paytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(paytm, Redeem.class);
                    intent.putExtra("money", "$1");
                    intent.putExtra("cashBack", "500 Coins CashBack");
                    intent.putExtra("coins", 50000);
                    intent.putExtra("cashBackCoins", 500);
                    intent.putExtra("method", "PayPal");
                    paytm.startActivity(intent);
                }
                break;

        }
    }


    public OfferClickListener2(AppCompatActivity activityHolder, int kind) {
        this.kind = kind;
        this.target = activityHolder;
    }
}
