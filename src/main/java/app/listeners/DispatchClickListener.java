/*
 * Handles taps for activities and fragments alike, with the int type choosing both the cast
 * applied to target and the action. Type 0 starts the rewarded ad on CollectReward, and types 1 to
 * 4 close dialogs or screens. Type 5 finishes the withdraw screen, 6 starts a $10 PayPal
 * redemption, and 7 records a game tap and opens a link stored in the "Links" preferences. Any
 * other value opens a fixed web page. Links open in a Custom Tab when CustomTabsHelper finds a
 * provider, and otherwise through a plain VIEW intent.
 */
package app.listeners;

import browser.CustomTabsHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EarnReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.GoldRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingEarnGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.earn.EarnFragment;
import app.earn.ProfileFragment;

public final class DispatchClickListener
implements View.OnClickListener {
    public final int type;
    /**
     * Declared as Object because two branches receive fragments rather than activities.
     */
    public final Object target;

    public DispatchClickListener(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Any type not listed below expects a ProfileFragment, whose getActivity() must be
            // non-null when it is tapped.
            default: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                int count = ProfileFragment.defaultCount;
                Intent intent = new Intent("android.intent.action.VIEW");
                // These extras follow the Custom Tabs intent protocol: a null session, the share
                // menu item, the toolbar colour, a visible title and instant apps.
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", fragment.getActivity().getResources().getColor(R.color.bgColor));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Activity activity = fragment.getActivity();
                Uri uri = Uri.parse("https://PARTNER_ID.win.qureka.com/");
                String packageName = CustomTabsHelper.getPackageToUse(activity);
                // Without a custom tabs provider the link opens in Chrome, or in any browser
                if (packageName == null) {
                    Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://PARTNER_ID.win.qureka.com/"));
                    browserIntent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(browserIntent);
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        // Clearing the package lets the system pick any installed app that handles
                        // the URL.
                        browserIntent.setPackage(null);
                        try {
                            activity.startActivity(browserIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    intent.setPackage(packageName);
                    intent.setData(uri);
                    activity.startActivity(intent, null);
                }
                return;
            }
            case 7: {
                EarnFragment fragment = (EarnFragment) this.target;
                int requestCode = EarnFragment.REQUEST_NONE;
                // The game tap is recorded and rewardPending is set before the link opens, so both
                // happen even if no app can open it.
                fragment.updateLikes("game");
                fragment.rewardPending = true;
                Intent intent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", fragment.requireActivity().getResources().getColor(R.color.bgColor));
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                Activity activity = fragment.requireActivity();
                // The "u10" link comes from the "Links" preferences. When the key is absent, both
                // the tab and the fallback intent get the empty string.
                Uri uri = Uri.parse(fragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u10", ""));
                String link = fragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u10", "");
                String packageName = CustomTabsHelper.getPackageToUse(activity);
                // When a Custom Tabs provider exists, the link opens in it and the fallback below
                // is skipped.
                if (packageName != null) {
                    intent.setPackage(packageName);
                    intent.setData(uri);
                    activity.startActivity(intent, null);
                    return;
                }
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(link));
                browserIntent.setPackage("com.android.chrome");
                try {
                    activity.startActivity(browserIntent);
                    return;
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    browserIntent.setPackage(null);
                    try {
                        activity.startActivity(browserIntent);
                    } catch (ActivityNotFoundException noApp) {
                        // No installed app opens the link: the tap opens nothing.
                    }
                    return;
                }
            }
            case 6: {
                WithdrawPaypal activity = (WithdrawPaypal) this.target;
                // The $10 payout costs 360000 coins. Below that, only a toast shows and nothing
                // opens.
                if (activity.coins < 360000) {
                    Toast.makeText(activity, "Not Enough Coins", 0).show();
                    return;
                }
                Intent intent = new Intent(activity, Redeem.class);
                intent.putExtra("money", "$10");
                intent.putExtra("cashBack", "10,000 Coins CashBack");
                intent.putExtra("coins", 360000);
                intent.putExtra("method", "PayPal");
                intent.putExtra("cashBackCoins", 10000);
                activity.startActivity(intent);
                return;
            }
            case 5: {
                Activity activity = (WithDrawPaytm) this.target;
                int code = WithDrawPaytm.ZERO;
                activity.finish();
                return;
            }
            // Types 2 to 4 only dismiss their activity's exit dialog and leave the activity open.
            case 4: {
                ((KingEarnGiftActivity) this.target).exitDialog.dismiss();
                return;
            }
            case 3: {
                ((GoldRewardActivity) this.target).exitDialog.dismiss();
                return;
            }
            case 2: {
                ((EarnReward) this.target).exit.dismiss();
                return;
            }
            case 1: {
                DailyCashActivity activity = (DailyCashActivity) this.target;
                int code = DailyCashActivity.ZERO;
                // The interstitial shows only when ready straight after load. The exit dialog is
                // then dismissed and the screen finished either way.
                UnityAds.load("Interstitial_Android");
                if (UnityAds.isReady("Interstitial_Android")) {
                    UnityAds.show(activity, "Interstitial_Android");
                }
                activity.exitDialog.dismiss();
                activity.finish();
                return;
            }
            // Type 0 drops out of the switch into the CollectReward ad flow below.
            case 0: 
        }
        CollectReward reward = (CollectReward) this.target;
        // adStarted blocks repeated taps. It is a separate flag from the extraAdStarted that
        // ActionClickListener uses for the extra ad.
        if (reward.adStarted) return;
        reward.adStarted = true;
        reward.showRewardedAd();
        ProgressDialog dialog = new ProgressDialog(reward);
        String message = reward.getString(R.string.adloading);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The runnable receives the dialog and runs 2250 ms later on a Handler for the main
        // thread; the user cannot cancel the dialog meanwhile.
        CollectRewardTimerRunnable task = new CollectRewardTimerRunnable(reward, dialog, 0);
        Handler handler = new Handler();
        handler.postDelayed(task, 2250L);
    }
}
