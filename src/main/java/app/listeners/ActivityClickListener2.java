/*
 * Dispatches a view tap to one of ten screen-specific handlers, chosen by the action code fixed at
 * construction, and casts the stored target to the screen type that handler expects. The handlers
 * start ad flows, credit coins to the "hold" preferences, open web links in a custom tab or a
 * browser, or launch other screens with extras. The action code and the target's runtime type must
 * match, or the tap fails with ClassCastException. Codes 0 to 8 map to their own handlers, and
 * every other value falls through to the privacy-policy handler.
 */
package app.listeners;

import browser.CustomTabsHelper;

import app.util.AnalyticsLogger;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.earn.EarnFragment;
import app.earn.ProfileFragment;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.FlipCardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Holds one action and one target, both final, so each instance serves a single button for its
 * whole life.
 */
public final class ActivityClickListener2 implements android.view.View.OnClickListener {
    /**
     * Selects the handler in onClick. Any value outside 0 to 8, negatives included, selects
     * onPrivacyPolicyClick.
     */
    public final int action;
    /**
     * The screen object that the chosen handler casts to. For example, action 5 needs a
     * WatchVideoActivity, and action 6 needs a MainRegister.
     */
    public final Object target;
    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                onCollectRewardClick(target, view);
                break;
            case 1:
                onQuizClick(target, view);
                break;
            case 2:
                onKingBankClick(target, view);
                break;
            case 3:
                onKingPotClick(target, view);
                break;
            case 4:
                onOpenCashClick(target, view);
                break;
            case 5:
                onWatchVideoClick(target, view);
                break;
            case 6:
                onSignInClick(target, view);
                break;
            case 7:
                onWithdrawClick(target, view);
                break;
            case 8:
                onEarnQuizClick(target, view);
                break;
            // Reached by every code other than 0 to 8, so the target must then be a
            // ProfileFragment.
            default:
                onPrivacyPolicyClick(target, view);
                break;
        }
    }

    /**
     * The rewardAdRequested flag is set before anything else, so repeated taps start only one ad
     * request. Nothing here clears the flag, so later taps do nothing. The dialog cannot be
     * cancelled by the user. It is handed to the task posted 2250 ms later.
     */
    private static void onCollectRewardClick(Object target, android.view.View view) {
        CollectReward collectReward = (CollectReward) target;
        if (!(collectReward.rewardAdRequested)) {
            collectReward.rewardAdRequested = true;
            collectReward.showRewardedAd();
            android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(collectReward);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(collectReward.getString(R.string.adloading));
            progressDialog.show();
            // A no-argument Handler binds to the calling thread's looper, which is the main thread
            // because onClick runs there.
            new android.os.Handler().postDelayed(new CollectRewardTask14(collectReward, progressDialog, 1), 2250);
        }
    }

    /**
     * Builds a custom-tabs VIEW intent with a toolbar color, a visible title and instant apps
     * enabled. It then opens a fixed address through the package returned by getPackageToUse, or
     * through a plain browser intent when that package is null.
     */
    private static void onQuizClick(Object target, android.view.View view) {
        FlipCardActivity flipCardActivity = (FlipCardActivity) target;
        int ZERO = FlipCardActivity.ZERO;
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", flipCardActivity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        android.net.Uri parse = android.net.Uri.parse("https://327.win.qureka.com");
        // A null package sends the link down the plain-browser path below, which never uses the
        // custom-tabs intent built above.
        String packageName = CustomTabsHelper.getPackageToUse(flipCardActivity);
        if (packageName == null) {
            // No Custom Tabs provider: open in Chrome, or any browser if Chrome is missing
            android.content.Intent intent2 = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://327.win.qureka.com/"));
            intent2.setPackage("com.android.chrome");
            try {
                flipCardActivity.startActivity(intent2);
            } catch (android.content.ActivityNotFoundException e) {
                // Clearing the package removes the restriction, so the second attempt lets intent
                // resolution consider every installed handler of the link.
                intent2.setPackage(null);
                try {
                    flipCardActivity.startActivity(intent2);
                } catch (android.content.ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            // The data Uri is set only on this path. The fallback intent carries its own Uri from
            // its constructor.
            intent.setPackage(packageName);
            intent.setData(parse);
            flipCardActivity.startActivity(intent, null);
        }
    }

    /**
     * Refuses to act without an active, connected network, showing a toast and returning early.
     * Otherwise it restarts the countdown, tries to show a rewarded ad, and credits coinCount to
     * both the spendable "coins" and the running "lte" totals.
     */
    private static void onKingBankClick(Object target, android.view.View view) {
        KingBankActivity kingBankActivity = (KingBankActivity) target;
        if (kingBankActivity.connectivityManager.getActiveNetworkInfo() == null || !kingBankActivity.connectivityManager.getActiveNetworkInfo().isConnected()) {
            Toast.makeText(kingBankActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
            return;
        }
        // 3600000 ms is one hour. The value is set before startTimer is called.
        kingBankActivity.millisLeft = 3600000;
        kingBankActivity.startTimer();
        kingBankActivity.timerRunning = true;
        // load is called just before isReady, so show runs only if the placement already reports
        // ready at that moment. Otherwise no ad appears for this tap, and the coins below are
        // still credited.
        com.unity3d.ads.UnityAds.load("Rewarded_Android");
        if (com.unity3d.ads.UnityAds.isReady("Rewarded_Android")) {
            com.unity3d.ads.UnityAds.show(kingBankActivity, "Rewarded_Android");
        }
        // The stored ints are read into longs, so the sums are computed in 64 bits. The cast back
        // to int keeps only the low 32 bits. For example, with coins 1500, lte 4000 and coinCount
        // 50, the stored values become 1550 and 4050.
        long coins = kingBankActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
        long lte = kingBankActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
        int i = kingBankActivity.coinCount;
        android.content.SharedPreferences.Editor edit = kingBankActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
        edit.putInt("coins", (int) (coins + i));
        edit.putInt("lte", (int) (lte + i));
        edit.apply();
    }

    /**
     * Shows an interstitial if one reports ready, then dismisses the exit dialog before finishing
     * the activity, so the dialog is not left on a closing window.
     */
    private static void onKingPotClick(Object target, android.view.View view) {
        KingPotActivity kingPotActivity = (KingPotActivity) target;
        int i = KingPotActivity.DEFAULT_CODE;
        com.unity3d.ads.UnityAds.load("Interstitial_Android");
        if (com.unity3d.ads.UnityAds.isReady("Interstitial_Android")) {
            com.unity3d.ads.UnityAds.show(kingPotActivity, "Interstitial_Android");
        }
        kingPotActivity.exitDialog.dismiss();
        kingPotActivity.finish();
    }

    /**
     * Follows the same sequence as onKingPotClick, applied to OpenCashActivity and its own
     * exitDialog.
     */
    private static void onOpenCashClick(Object target, android.view.View view) {
        OpenCashActivity openCashActivity = (OpenCashActivity) target;
        int i = OpenCashActivity.ZERO;
        com.unity3d.ads.UnityAds.load("Interstitial_Android");
        if (com.unity3d.ads.UnityAds.isReady("Interstitial_Android")) {
            com.unity3d.ads.UnityAds.show(openCashActivity, "Interstitial_Android");
        }
        openCashActivity.exitDialog.dismiss();
        openCashActivity.finish();
    }

    /**
     * Runs only while isTimerRunning6 is false. Otherwise it shows a wait toast. The progress
     * dialog is shown and dismissed within this same call on both branches. When a rewarded ad is
     * ready, the running state is recorded in memory and in "TimePrefsW", a countdown starts, and
     * a flat 125 coins are credited.
     */
    private static void onWatchVideoClick(Object target, android.view.View view) {
        WatchVideoActivity watchVideoActivity = (WatchVideoActivity) target;
        if (!watchVideoActivity.isTimerRunning6) {
            watchVideoActivity.progressDialog.show();
            boolean isReady = com.unity3d.ads.UnityAds.isReady("Rewarded_Android");
            if (isReady) {
                watchVideoActivity.isTimerRunning6 = true;
                watchVideoActivity.progressDialog.dismiss();
                com.unity3d.ads.UnityAds.show(watchVideoActivity, "Rewarded_Android");
                android.content.SharedPreferences.Editor edit = watchVideoActivity.getSharedPreferences("TimePrefsW", Context.MODE_PRIVATE).edit();
                edit.putBoolean("isTimeRunning6", true);
                edit.apply();
                // 3600000 * 3 = 10800000 ms, which is three hours and fits comfortably in an int.
                watchVideoActivity.millisLeft6 = 3600000 * 3;
                watchVideoActivity.startTimer6();
                // For example, with coins 400 and lte 900, the stored values become 525 and 1025.
                // The new balance, 525, is then passed with totalCoinsView to
                // AnalyticsLogger.updateCoins.
                long coins = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("coins", 0);
                long lte = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).getInt("lte", 0);
                android.content.SharedPreferences.Editor edit2 = watchVideoActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                edit2.putInt("coins", (int) (coins + 125));
                edit2.putInt("lte", (int) (lte + 125));
                edit2.apply();
                AnalyticsLogger.updateCoins("", (int) (coins + 125), watchVideoActivity.totalCoinsView);
            } else {
                watchVideoActivity.progressDialog.dismiss();
                Toast.makeText(watchVideoActivity, "Video not available try again later", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(watchVideoActivity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the sign-in intent from googleSignInClient for a result. The platform returns the
     * outcome to MainRegister's onActivityResult, tagged with request code 9001.
     */
    private static void onSignInClick(Object target, android.view.View view) {
        MainRegister mainRegister = (MainRegister) target;
        mainRegister.startActivityForResult(mainRegister.googleSignInClient.getSignInIntent(), 9001);
    }

    /**
     * Requires a balance of at least 200000 coins, so exactly 200000 passes. Below that it shows a
     * toast and nothing else. Otherwise it opens Redeem with fixed extras: the amount and cashback
     * labels as strings, the coin cost 200000 and cashback 6000 as ints, and the method name.
     */
    private static void onWithdrawClick(Object target, android.view.View view) {
        WithDrawPaytm withDrawPaytm = (WithDrawPaytm) target;
        if (withDrawPaytm.coins < 200000) {
            Toast.makeText(withDrawPaytm, "Not Enough Coins", Toast.LENGTH_SHORT).show();
            return;
        }
        android.content.Intent intent = new android.content.Intent(withDrawPaytm, Redeem.class);
        intent.putExtra("money", "₹500");
        intent.putExtra("cashBack", "6,000 Coins CashBack");
        intent.putExtra("coins", 200000);
        intent.putExtra("method", "Paytm");
        intent.putExtra("cashBackCoins", 6000);
        withDrawPaytm.startActivity(intent);
    }

    /**
     * Follows the same custom-tab flow as onQuizClick, but takes the address from the "u6" entry
     * of the "Links" preferences. Before launching, it calls updateLikes("quiz") and sets
     * rewardPending on the fragment.
     */
    private static void onEarnQuizClick(Object target, android.view.View view) {
        EarnFragment earnFragment = (EarnFragment) target;
        int i = EarnFragment.REQUEST_NONE;
        earnFragment.updateLikes("quiz");
        earnFragment.rewardPending = true;
        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", earnFragment.requireActivity().getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        androidx.fragment.app.FragmentActivity activity = earnFragment.requireActivity();
        // The same preference is read twice: once as a Uri for the custom-tab intent and once as
        // text for the fallback intent.
        android.net.Uri parse = android.net.Uri.parse(earnFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u6", ""));
        String u6 = earnFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u6", "");
        String packageName = CustomTabsHelper.getPackageToUse(activity);
        if (packageName == null) {
            android.content.Intent intent2 = new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse(u6));
            intent2.setPackage("com.android.chrome");
            try {
                activity.startActivity(intent2);
            } catch (android.content.ActivityNotFoundException e) {
                intent2.setPackage(null);
                try {
                    activity.startActivity(intent2);
                } catch (android.content.ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            intent.setPackage(packageName);
            intent.setData(parse);
            activity.startActivity(intent, null);
        }
    }

    /**
     * Builds the intent from the fragment's activity and starts it through the fragment, passing
     * the screen title as the "title" extra.
     */
    private static void onPrivacyPolicyClick(Object target, android.view.View view) {
        ProfileFragment profileFragment = (ProfileFragment) target;
        int i = ProfileFragment.defaultCount;
        Intent intent = new Intent(profileFragment.getActivity(), PrivacyPolicy.class);
        intent.putExtra("title", "Privacy Policy");
        profileFragment.startActivity(intent);
    }

    /**
     * The parameters run target then action, the reverse of the field order.
     */
    public ActivityClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
