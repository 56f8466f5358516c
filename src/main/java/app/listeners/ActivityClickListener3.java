/*
 * Routes taps from the earning screens to one of nine handlers, chosen by an integer kind fixed at
 * construction. The stored target is cast to the type that kind's handler expects, so a listener
 * built with a mismatched pair throws ClassCastException when tapped. The exit-dialog handlers
 * close the dialog and may finish the screen with an interstitial ad. The video handler grants 150
 * coins behind a six-hour cooldown, the withdraw handler gates the Redeem screen on a coin
 * balance, and the fragment handlers open a stored link in a custom tab or compose a support
 * email. Coin totals are read from and written back to the "hold" preferences under "coins" and
 * "lte".
 */
package app.listeners;

import browser.CustomTabsHelper;

import app.util.AnalyticsLogger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.DailyRewardActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.EverydayGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingBankActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.KingPotActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OpenCashActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.earn.EarnFragment;
import app.earn.ProfileFragment;


/**
 * Click listeners of the earning screens, selected by kind.
 */
public final class ActivityClickListener3 implements View.OnClickListener {

    /**
     * Values 0 to 7 each pick a dedicated handler; any other value, including negative ones, falls
     * through to the profile email handler.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the kind's handler casts to: the activity for kinds 0
     * to 6, EarnFragment for 7, and ProfileFragment otherwise.
     */
    public final Object target;

    public ActivityClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Example: kind 3 reaches onKingPotClick, which only dismisses the exit dialog and leaves
        // the activity open.
        switch (kind) {
            case 0: {
        onDailyRewardClick(this.target, v);
        break;
    }
    case 1: {
        onEverydayGiftClick(this.target, v);
        break;
    }
    case 2: {
        onKingBankClick(this.target, v);
        break;
    }
    case 3: {
        onKingPotClick(this.target, v);
        break;
    }
    case 4: {
        onOpenCashClick(this.target, v);
        break;
    }
    case 5: {
        onWatchVideoClick(this.target, v);
        break;
    }
    case 6: {
        onWithdrawClick(this.target, v);
        break;
    }
    case 7: {
        onEarnFragmentClick(this.target, v);
        break;
    }
    default: {
        onProfileFragmentClick(this.target, v);
        break;
    }
        }
    }

    private static void onDailyRewardClick(Object target, View v)
    {
        DailyRewardActivity activity = (DailyRewardActivity) target;
        {
                    // The interstitial is shown only if isReady reports true right after load;
                    // otherwise the screen still closes, just without an ad.
                    UnityAds.load("Interstitial_Android");
                    if(UnityAds.isReady("Interstitial_Android"))
                        UnityAds.show(activity, "Interstitial_Android");
                    // The dialog is dismissed before finish so its window is not left attached to
                    // the finishing activity.
                    activity.exitDialog.dismiss();
                    activity.finish();
                }
    }

    private static void onEverydayGiftClick(Object target, View v)
    {
        EverydayGiftActivity activity = (EverydayGiftActivity) target;
        {
                    UnityAds.load("Interstitial_Android");
                    if(UnityAds.isReady("Interstitial_Android"))
                        UnityAds.show(activity, "Interstitial_Android");
                    activity.exitDialog.dismiss();
                    activity.finish();
                }
    }

    private static void onKingBankClick(Object target, View v)
    {
        KingBankActivity activity = (KingBankActivity) target;
        {
                    UnityAds.load("Interstitial_Android");
                    if(UnityAds.isReady("Interstitial_Android"))
                        UnityAds.show(activity,"Interstitial_Android");
                    activity.exitDialog.dismiss();
                    activity.finish();
                }
    }

    private static void onKingPotClick(Object target, View v)
    {
        KingPotActivity activity = (KingPotActivity) target;
        // Unlike the handlers above, this one and onOpenCashClick only close the exit dialog and
        // do not finish the activity.
        activity.exitDialog.dismiss();
    }

    private static void onOpenCashClick(Object target, View v)
    {
        OpenCashActivity activity = (OpenCashActivity) target;
        activity.exitDialog.dismiss();
    }

    private static void onWatchVideoClick(Object target, View v)
    {
        WatchVideoActivity activity = (WatchVideoActivity) target;
        {
                    // While the cooldown flag is set, a tap only shows the wait toast and grants
                    // nothing.
                    if (!activity.isTimerRunning7) {
                        // The progress dialog is shown here and dismissed in both branches below.
                        activity.progressDialog.show();
                        if(UnityAds.isReady("Rewarded_Android")){
                            // The flag is set in memory and also stored as isTimeRunning7 in
                            // "TimePrefsW", so the cooldown state is kept on disk too.
                            activity.isTimerRunning7 = true;
                            activity.progressDialog.dismiss();
                            UnityAds.show(activity,"Rewarded_Android");
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("TimePrefsW", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putBoolean("isTimeRunning7", true);
                            editor.apply();

                            // 21600000 ms is six hours (6 × 60 × 60 × 1000).
                            activity.millisLeft7 = 21600000;
                            activity.startTimer7();
                            // Read-modify-write of the shared balance: for example, stored coins
                            // 1000 and lte 5000 become 1150 and 5150. Both values are credited as
                            // soon as the ad is shown.
                            SharedPreferences coinHold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                            int coins = coinHold.getInt("coins", 0);
                            int lifetime = coinHold.getInt("lte", 0);
                            coins += 150;
                            lifetime += 150;

                            SharedPreferences.Editor holdEditor = activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                            holdEditor.putInt("coins", coins);
                            holdEditor.putInt("lte", lifetime);
                            holdEditor.apply();
                            // The new total is handed over together with the activity's coin text
                            // view.
                            AnalyticsLogger.updateCoins("", coins, activity.totalCoinsView);
                        }
                        else{
                            activity.progressDialog.dismiss();
                            Toast.makeText(activity, "Video not available try again later", Toast.LENGTH_SHORT).show();
                        }
                    }else
                        Toast.makeText(activity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                }
    }

    private static void onWithdrawClick(Object target, View v)
    {
        WithDrawPaytm activity = (WithDrawPaytm) target;
        {
                    // The threshold is inclusive: a balance of 399999 shows the toast, while
                    // 400000 opens Redeem.
                    if(activity.coins<400000)
                        Toast.makeText(activity, "Not Enough Coins",Toast.LENGTH_SHORT).show();
                    else {
                        // No coins are deducted here. Redeem receives the amount label, the coin
                        // cost 400000, the payout method and the 20000 cashback coins as extras.
                        Intent intent = new Intent(activity, Redeem.class);
                        intent.putExtra("money","₹1,000");
                        intent.putExtra("cashBack","20,000 Coins CashBack");
                        intent.putExtra("coins",400000);
                        intent.putExtra("method","Paytm");
                        intent.putExtra("cashBackCoins",20000);
                        activity.startActivity(intent);
                    }
                }
    }

    private static void onEarnFragmentClick(Object target, View v)
    {
        EarnFragment fragment = (EarnFragment) target;
        {
                    // rewardPending is set before the browser opens, so it is already true when
                    // the user leaves the app.
                    fragment.updateLikes("quiz");
                    fragment.rewardPending = true;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String IS_INSTANT = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS";
                    // The extras that follow are the custom-tabs intent keys for the toolbar
                    // colour, the title visibility and instant apps.
                    CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent,
                            "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", fragment.requireActivity().getResources().getColor(R.color.bgColor));
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    intent.putExtra(IS_INSTANT, true);
                    Context context = fragment.requireActivity();
                    // The link comes from the "Links" preferences under "u7", with an empty
                    // default. The same value is read twice: once as a Uri for the custom tab and
                    // once as a string for the fallback intent.
                    String p0 = fragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u7", "");
                    Uri myUri = Uri.parse(p0);
                    String urlString = fragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u7", "");
                    String chromePackage = CustomTabsHelper.getPackageToUse(context);
                    // If no custom-tabs package is returned, the link is first aimed at the
                    // com.android.chrome package. If that is missing, the package is cleared and
                    // any app that handles the view intent is tried instead.
                    if (chromePackage == null) {
                        Intent intent_ = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
                        intent_.setPackage("com.android.chrome");
                        try {
                            context.startActivity(intent_);
                        } catch (ActivityNotFoundException ex) {
                            // Chrome browser presumably not installed, so allow user to choose instead
                            intent_.setPackage(null);
                            try {
                                context.startActivity(intent_);
                            } catch (ActivityNotFoundException noApp) {
                                // No installed app opens the link: the tap opens nothing.
                            }
                        }
                    }
                    else {
                        // The custom-tabs path: the prepared intent is pinned to the returned
                        // browser package, and the link is set as its data.
                        intent.setPackage(chromePackage);
                        intent.setData(myUri);
                        context.startActivity(intent, null);
                    }
                }
    }

    private static void onProfileFragmentClick(Object target, View v)
    {
        ProfileFragment fragment = (ProfileFragment) target;
        {
                    // app_ver stays null if the fragment is detached or if the version lookup
                    // throws, and in the latter case the email is sent with no body text.
                    String app_ver = null;
                    // When the fragment has no activity, the tap does nothing at all.
                    if (fragment.getActivity() != null) {
                        try {
                            app_ver = fragment.getActivity().getPackageManager().getPackageInfo(fragment.getActivity().getPackageName(), 0).versionName;
                            String add = "\n\n............................\nPlease don't remove this information\n Device OS: Android \n Device Os version: ";
                            String add2 = "\n App Version: ";
                            String add3 = "\n Device Brand: ";
                            String add4 = "\n Device Model: ";
                            String add5 = "\n Device Manufacturer: ";
                            // The body starts with a separator line and a request to keep the
                            // block, followed by the OS release, app version, brand, model and
                            // manufacturer, each on its own line.
                            app_ver = add + Build.VERSION.RELEASE +add2+app_ver + add3+
                                    Build.BRAND + add4 + Build.MODEL + add5
                                    + Build.MANUFACTURER;

                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        // ACTION_SENDTO with a bare "mailto:" limits the handlers to email apps,
                        // and createChooser lets the user pick one.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));
                        String[] emailA = new String[]{"contact@mail.example"};
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailA);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Query from KingEarn");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, app_ver);
                        fragment.startActivity(Intent.createChooser(emailIntent, "Email via"));

                    }
                }
    }
}
