/*
 * Second kind-dispatched click listener with the same contract: target is cast to whatever type
 * the chosen kind needs. It covers an ad-gated reward on CollectReward, closing a dialog, a
 * network-gated hourly reward on EarnReward with a Unity ad, opening the spin wheel, two higher
 * withdraw tiers, opening a stored link from EarnFragment in a Custom Tab or browser, and by
 * default opening InviteEarnings from a ProfileFragment.
 */
package app.listeners;

import browser.CustomTabsHelper;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.earn.EarnFragment;
import app.earn.ProfileFragment;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SpinWheelActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteEarnings;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                CollectReward collectReward = (CollectReward) this.target;
                // Once adLoading3 is true further taps are ignored, so only one ad and dialog
                // start; CollectRewardTask2 gets the blocking dialog after 2250 ms.
                if (!collectReward.adLoading3) {
                    collectReward.adLoading3 = true;
                    collectReward.showRewardedAd();
                    ProgressDialog progressDialog = new ProgressDialog(collectReward);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setMessage(collectReward.getString(R.string.adloading));
                    progressDialog.show();
                    new Handler().postDelayed(new CollectRewardTask2(collectReward, progressDialog), 2250);
                }
                break;
            case 1:
                DailyCashActivity dailyCash1 = ((DailyCashActivity) this.target);
                dailyCash1.exitDialog.dismiss();
                break;
            case 2:
                EarnReward dailyCash = ((EarnReward) this.target);
                ConnectivityManager connectivityManager = dailyCash.connectivityManager;
                // The timer, ad and reward run only when a network is reported connected;
                // otherwise a toast is shown and nothing is stored.
                if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
                    // 60 * 60 * 1000 = 3600000 ms, one hour, assigned before startCountdown is
                    // called; isTimeRunning becomes true only after the countdown has started.
                    dailyCash.timeLeft = 60 * 60 * 1000;
                    dailyCash.startCountdown();
                    dailyCash.isTimeRunning = true;
                    // Loading is asynchronous, so isReady right after load is true only when an ad
                    // was already loaded; when it is false no ad shows, but the coins below are
                    // still credited.
                    UnityAds.load("Rewarded_Android");
                    if (UnityAds.isReady("Rewarded_Android")) {
                        UnityAds.show(dailyCash, "Rewarded_Android");
                    }
                    SharedPreferences prefs = dailyCash.getSharedPreferences("hold", Context.MODE_PRIVATE);
                    int coins = prefs.getInt("coins", 0);
                    int lifetime = prefs.getInt("lte", 0);
                    // The activity's money value raises both the balance and the lifetime total,
                    // for example coins 1000 plus money 50 is stored as 1050.
                    int coinsToAdd = dailyCash.money;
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
            case 3:
                final MainActivity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                Intent intent2 = new Intent(mainActivity, SpinWheelActivity.class);
                mainActivity.startActivity(intent2);
                break;
            case 4:
                WithDrawPaytm paytm = (WithDrawPaytm) this.target;
                // Price 10000000 coins with 1500000 cashback coins; any lower balance only gets
                // the toast.
                if (paytm.coins < 10000000) {
                    Toast.makeText(paytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(paytm, Redeem.class);
                    intent.putExtra("money", "₹25,000");
                    intent.putExtra("cashBack", "15,00,000 Coins CashBack");
                    intent.putExtra("coins", 10000000);
                    intent.putExtra("cashBackCoins", 1500000);
                    intent.putExtra("method", "Paytm");
                    paytm.startActivity(intent);
                }
                break;
            case 5:
                WithdrawPaypal paytm1 = (WithdrawPaypal) this.target;
                // Price 680000 coins with 30000 cashback coins.
                if (paytm1.coins < 680000) {
                    Toast.makeText(paytm1, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(paytm1, Redeem.class);
                    intent.putExtra("money", "$20");
                    intent.putExtra("cashBack", "30,000 Coins CashBack");
                    intent.putExtra("coins", 680000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 30000);
                    paytm1.startActivity(intent);
                }
                break;
            case 6:
                EarnFragment earnFragment = (EarnFragment) this.target;
                earnFragment.updateLikes("quiz");
                // rewardPending is set before the link opens; no coins are granted in this branch.
                earnFragment.rewardPending = true;
                Intent builder = new Intent(Intent.ACTION_VIEW);
                // Custom Tab options are attached as plain extras on an ACTION_VIEW intent, keyed
                // by their string names.
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, builder,
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                builder.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", earnFragment.requireActivity().getResources().getColor(R.color.bgColor));
                builder.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                androidx.fragment.app.FragmentActivity activity = earnFragment.requireActivity();
                // The link comes from key "u1" in "Links" preferences, read twice; with nothing
                // stored both reads give an empty string.
                final Uri uri = Uri.parse(earnFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u1", ""));
                String u_c_custom_tab_url = earnFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u1", "");
                String packageName = CustomTabsHelper.getPackageToUse(activity);
                // A null package means no Custom Tabs provider was found; the link is then tried
                // in a fixed browser package, then in any app that handles it, and if neither
                // exists the ActivityNotFoundException is swallowed.
                if (packageName == null) {
                    Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(u_c_custom_tab_url));
                    intentBrowser.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(intentBrowser);

                    } catch (ActivityNotFoundException ex) {
                        intentBrowser.setPackage(null);
                        try {
                            activity.startActivity(intentBrowser);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    // With a provider available the prepared intent is limited to that package and
                    // carries the link, and is started with a null options bundle.
                    builder.setPackage(packageName);
                    builder.setData(uri);
                    activity.startActivity(builder, null);

                }
                break;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                Intent inviteEarnings = new Intent(profileFragment.getActivity(), InviteEarnings.class);
                profileFragment.startActivity(inviteEarnings);
                break;

        }
    }

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
