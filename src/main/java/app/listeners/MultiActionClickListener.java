/*
 * Routes clicks from several screens through one class: kind selects the action and target is cast
 * to the screen type that action needs, so a mismatched pair throws ClassCastException. Kinds 0
 * and 1 start rewarded ads, with kind 1 also crediting coins and starting a cooldown; kinds 3 and
 * 4 open Redeem only when the screen's coin balance reaches a tier's price; the others start
 * another screen. Any kind above 5 falls to the default branch and opens AppInfo from a
 * ProfileFragment.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.earn.EarnFragment;
import app.earn.ProfileFragment;

import com.cyrinex.earnmoney.kingearn.Activity.AppInfo;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import helpers.DialogHelper;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CollectReward collectReward = (CollectReward) target;
                // adLoading1 is set before the ad is requested and is not cleared here, so further
                // taps do nothing while it stays true.
                if (!collectReward.adLoading1) {
                    collectReward.adLoading1 = true;
                    collectReward.showRewardedAd();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.setCanceledOnTouchOutside(false);
                    // The dialog cannot be dismissed by the user; CollectRewardTask8 receives it
                    // and runs 2250 ms later on the Handler of the clicking thread.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Handler().postDelayed(new CollectRewardTask8(collectReward, progressDialog, 1), 2250);
                }
                break;
            case 1:
                final WatchVideoActivity watchVideo = ((WatchVideoActivity) this.target);
                // While isTimerRunning1 is true a tap only shows the toast, which enforces the
                // wait between rewards.
                if (!watchVideo.isTimerRunning1) {
                    watchVideo.isTimerRunning1 = true;
                    watchVideo.showRewardedAd();
                    SharedPreferences.Editor editor = watchVideo.getSharedPreferences(
                            "TimePrefsW", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isTimeRunning1", true);
                    editor.apply();

                    // 2 * 60 * 1000 = 120000 ms, a two-minute cooldown, set before startTimer1 is
                    // called.
                    watchVideo.millisLeft1 = 2 * 60 * 1000;
                    watchVideo.startTimer1();
                    int coins = watchVideo.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                    final int lifetime = watchVideo.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                    // Fixed reward of 10 added to both totals: coins 90 and lte 300 are stored as
                    // 100 and 310.
                    int nowCoins = coins + 10;
                    SharedPreferences.Editor editor1 = watchVideo.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                    editor1.putInt("coins", nowCoins);
                    editor1.putInt("lte", lifetime + 10);
                    editor1.apply();
                    AnalyticsLogger.updateCoins("", nowCoins, watchVideo.totalCoinsView);
                    DialogHelper.showWithHandler(watchVideo.progressDialog)
                            .postDelayed(new DelayedRewardStep(watchVideo, 5), 3000);
                } else {
                    Toast.makeText(watchVideo, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                final MainActivity mainActivity = (MainActivity) target;
                Objects.requireNonNull(mainActivity);
                Intent intent2 = new Intent(mainActivity, SpinWheelActivity.class);
                mainActivity.startActivity(intent2);
                break;
            case 3:
                WithDrawPaytm paytm = (WithDrawPaytm) target;
                // Tier check: a balance of 19999999 gets the toast, while 20000000 or more opens
                // Redeem with price, cashback text, coin amounts and method as extras.
                if (paytm.coins < 20000000) {
                    Toast.makeText(paytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(paytm, Redeem.class);
                    intent.putExtra("money", "₹50,000");
                    intent.putExtra("cashBack", "40,00,000 Coins CashBack");
                    intent.putExtra("coins", 20000000);
                    intent.putExtra("cashBackCoins", 4000000);
                    intent.putExtra("method", "Paytm");
                    paytm.startActivity(intent);
                }
                break;
            case 4:
                WithdrawPaypal pay = (WithdrawPaypal) target;
                // Same pattern with a 1600000-coin price and 120000 cashback coins.
                if (pay.coins < 1600000) {
                    Toast.makeText(pay, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(pay, Redeem.class);
                    intent.putExtra("money", "$50");
                    intent.putExtra("cashBack", "1,20,000 Coins CashBack");
                    intent.putExtra("coins", 1600000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 120000);
                    pay.startActivity(intent);
                }
                break;
            case 5:
                EarnFragment earnFragment = (EarnFragment) target;
                // The drawable is re-encoded as PNG bytes and passed as the "picture" extra with a
                // fixed 1000 coin value; PNG is lossless, so the quality argument 100 has no
                // effect.
                Bitmap scratch = BitmapFactory.decodeResource(earnFragment.getResources(), R.drawable.everyday_gifts);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                scratch.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Intent intentw = new Intent(earnFragment.requireActivity(), EverydayGiftActivity.class);
                intentw.putExtra("picture", byteArray);
                intentw.putExtra("coin", 1000);
                earnFragment.startActivity(intentw);
                break;
            default:
                ProfileFragment profileFragment = (ProfileFragment) target;
                Intent intent10 = new Intent(profileFragment.getActivity(), AppInfo.class);
                profileFragment.startActivity(intent10);
                break;

        }
    }

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
