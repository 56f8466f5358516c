package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;
import com.unity3d.ads.UnityAds;

import app.earn.EarnFragment;
import app.listeners.ActivityClickListener3;
import app.util.AnalyticsLogger;
import browser.CustomTabsHelper;

/**
 * Click handler chosen by kind: 1 Watch Video's third task, 2 Paytm ₹50 tile, 3 PayPal $500 tile, 4 the Earn tab's third
 * link tile, 5 the logged-out profile's contact row. Also holds the tile, task and link steps
 * that RewardShareClickListener, RewardInfoClickListener and RewardBannerClickListener share.
 */
public final class RewardContactClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RewardContactClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                watchTask((WatchVideoActivity) target, 3, 40, 15 * 60 * 1000L);
                break;
            case 2:
                redeem((WithDrawPaytm) target, ((WithDrawPaytm) target).coins, 20000, "₹50", "500 Coins CashBack", 500, "Paytm");
                break;
            case 3:
                redeem((WithdrawPaypal) target, ((WithdrawPaypal) target).coins, 16000000, "$500", "20,00,000 Coins CashBack", 2000000, "PayPal");
                break;
            case 4:
                openLinkTile((EarnFragment) target, "u3");
                break;
            default:
                new ActivityClickListener3(target, 8).onClick(view);
                break;
        }
    }

    /**
     * A Collect Reward tile: once per screen, shows the ad and its "loading" dialog, then runs the
     * tile's claim.
     */
    static void collectTile(CollectReward reward, int slot, java.util.function.Function<ProgressDialog, Runnable> claim) {
        if (reward.tileStarted[slot]) {
            return;
        }
        reward.tileStarted[slot] = true;
        reward.showRewardedAd();
        ProgressDialog progressDialog = new ProgressDialog(reward);
        progressDialog.setMessage(reward.getString(R.string.adloading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Handler().postDelayed(claim.apply(progressDialog), 2250);
    }

    /** A Watch Video task: after the ad its coins go to the wallet and its cooldown starts. */
    static void watchTask(WatchVideoActivity activity, int task, int coins, long cooldown) {
        boolean running = task == 3 ? activity.isTimerRunning3 : task == 4 ? activity.isTimerRunning4 : activity.isTimerRunning5;
        if (running) {
            Toast.makeText(activity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UnityAds.isReady("Rewarded_Android")) {
            Toast.makeText(activity, "Video not available try again later", Toast.LENGTH_SHORT).show();
            return;
        }
        UnityAds.show(activity, "Rewarded_Android");
        activity.getSharedPreferences("TimePrefsW", Context.MODE_PRIVATE).edit().putBoolean("isTimeRunning" + task, true).apply();
        if (task == 3) {
            activity.millisLeft3 = cooldown;
            activity.startTimer3();
        } else if (task == 4) {
            activity.millisLeft4 = cooldown;
            activity.startTimer4();
        } else {
            activity.millisLeft5 = cooldown;
            activity.startTimer5();
        }
        SharedPreferences hold = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
        int total = hold.getInt("coins", 0) + coins;
        hold.edit().putInt("coins", total).putInt("lte", hold.getInt("lte", 0) + coins).apply();
        AnalyticsLogger.updateCoins("", total, activity.totalCoinsView);
    }

    /** Opens the withdrawal form for a payout tile when the wallet holds its coins. */
    static void redeem(Activity activity, int coins, int need, String money, String cashBack, int cashBackCoins, String method) {
        if (coins < need) {
            Toast.makeText(activity, "Not Enough Coins", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, Redeem.class);
        intent.putExtra("money", money);
        intent.putExtra("cashBack", cashBack);
        intent.putExtra("coins", need);
        intent.putExtra("method", method);
        intent.putExtra("cashBackCoins", cashBackCoins);
        activity.startActivity(intent);
    }

    /** A link tile of the Earn tab: counts the visit, marks the time away, opens the stored link. */
    static void openLinkTile(EarnFragment fragment, String key) {
        fragment.updateLikes("quiz");
        fragment.rewardPending = true;
        openLink(fragment.requireActivity(), fragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString(key, ""));
    }

    /** Opens a link in a custom tab, else in Chrome, else in any browser. */
    static void openLink(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.bgColor));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        String packageName = CustomTabsHelper.getPackageToUse(activity);
        if (packageName == null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.setPackage("com.android.chrome");
            try {
                activity.startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                browserIntent.setPackage(null);
                try {
                    activity.startActivity(browserIntent);
                } catch (ActivityNotFoundException noApp) {
                    // No installed app opens the link: the tap opens nothing.
                }
            }
        } else {
            intent.setPackage(packageName);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent, null);
        }
    }
}
