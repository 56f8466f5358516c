/*
 * Dispatches taps for five screens by action: 0 claims a timed video reward on WatchVideoActivity,
 * 1 moves from WithDrawPaytm to WithdrawPaypal, and 2 opens Redeem for a PayPal payout when enough
 * coins are held. 3 records a "game" like on EarnFragment and opens the link stored under "u2" in
 * a Custom Tab or browser, and every other value opens PrivacyPolicy from ProfileFragment. The
 * target is cast to the type its action expects, so a mismatched pair throws ClassCastException on
 * tap.
 */
package app.listeners;

import app.util.AnalyticsLogger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import browser.CustomTabsHelper;
import app.earn.EarnFragment;
import app.earn.ProfileFragment;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.WatchVideoActivity;
import com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;

import helpers.DialogHelper;

public final class MultiActionClickListener2
        implements View.OnClickListener {

    /**
     * The value picks both the cast applied to target and the behaviour; there is no check that
     * the two agree.
     */
    public final int action;
    public final Object target;

    public MultiActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                WatchVideoActivity activity = (WatchVideoActivity) target;

                // Show a toast if the timer is still running
                if (activity.isTimerRunning2) {
                    Toast.makeText(activity, "Wait for the time to finish.", Toast.LENGTH_SHORT).show();
                    break;
                }

                // The flag is set before the ad and reward, so further taps only show the wait
                // toast until the timer clears it.
                activity.isTimerRunning2 = true;
                activity.showRewardedAd();

                // Persist timer state
                SharedPreferences.Editor prefsEditor =
                        activity.getSharedPreferences("TimePrefsW", Context.MODE_PRIVATE).edit();
                prefsEditor.putBoolean("isTimeRunning2", true);
                prefsEditor.apply();

                // DateUtils.MINUTE_IN_MILLIS times 5 is 300,000 ms, a fixed cooldown unlike the
                // random ones used for flip cards.
                activity.millisLeft2 = android.text.format.DateUtils.MINUTE_IN_MILLIS * 5; // 5 minutes
                activity.startTimer2();

                // Update hold coins
                SharedPreferences holdPrefs = activity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int baseCoins = holdPrefs.getInt("coins", 0);
                int totalEarned = holdPrefs.getInt("lte", 0);

                // A fixed 20 coins; example: 100 held coins and lte 400 become 120 and 420.
                int reward = 20;
                SharedPreferences.Editor holdEditor =
                        activity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                holdEditor.putInt("coins", baseCoins + reward);
                holdEditor.putInt("lte", totalEarned + reward);
                holdEditor.apply();

                AnalyticsLogger.updateCoins("", baseCoins + reward, activity.totalCoinsView);

                // Run the follow-up task after 3 seconds
                Runnable dismissTask = new FlipDialogDismisser(activity, 2);
                DialogHelper.showWithHandler(activity.progressDialog).postDelayed(dismissTask, 3000L);
                break;
            }
            case 1: {
                WithDrawPaytm withDrawPaytm = (WithDrawPaytm) target;
                int type = WithDrawPaytm.ZERO;
                Context ctx = withDrawPaytm;
                java.util.Objects.requireNonNull(ctx);
                Intent intent = new Intent(ctx, WithdrawPaypal.class);
                // 32768 is the value of Intent.FLAG_ACTIVITY_CLEAR_TASK.
                intent.setFlags(32768);
                ctx.startActivity(intent);
                break;
            }
            case 2: {
                WithdrawPaypal paypal = (WithdrawPaypal) target;

                // The threshold equals the coins extra sent to Redeem, so exactly 3,200,000 coins
                // is enough to open it.
                if (paypal.coins < 3200000) {
                    Toast.makeText(paypal, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(paypal, Redeem.class);
                    intent.putExtra("money", "$100");
                    intent.putExtra("cashBack", "3,00,000 Coins CashBack");
                    // Redeem receives the cost as an int and the cashback as both display text and
                    // the int 300000.
                    intent.putExtra("coins", 3200000);
                    intent.putExtra("method", "PayPal");
                    intent.putExtra("cashBackCoins", 300000);
                    paypal.startActivity(intent);
                }
                break;
            }
            case 3: {
                EarnFragment earnFragment = (EarnFragment) target;

                int requestState = EarnFragment.REQUEST_NONE;
                // The like is recorded and rewardPending set before the link opens, so both hold
                // even if opening the link fails.
                earnFragment.updateLikes("game");
                earnFragment.rewardPending = true;

                Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, customTabIntent,
                        "android.support.customtabs.extra.SHARE_MENU_ITEM", true);

                int toolbarColor = earnFragment.requireActivity().getResources().getColor(R.color.bgColor);
                customTabIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                customTabIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                androidx.fragment.app.FragmentActivity activity = earnFragment.requireActivity();
                // The URL is read twice from the same "Links" key and default, once for the Custom
                // Tab data and once for the fallback intent.
                SharedPreferences prefs = earnFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE);
                Uri gameUri = Uri.parse(prefs.getString("u2", ""));
                String gameUrl = earnFragment.requireActivity().getSharedPreferences("Links", Context.MODE_PRIVATE).getString("u2", "");

                // A null package means the Custom Tab intent is not used and the plain browser
                // fallback runs instead.
                String customTabPackage = CustomTabsHelper.getPackageToUse(activity);
                if (customTabPackage == null) {
                    // Fallback to Chrome browser
                    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(gameUrl));
                    fallbackIntent.setPackage("com.android.chrome");
                    try {
                        activity.startActivity(fallbackIntent);
                    } catch (ActivityNotFoundException e) {
                        fallbackIntent.setPackage(null);
                        try {
                            activity.startActivity(fallbackIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                } else {
                    customTabIntent.setPackage(customTabPackage);
                    customTabIntent.setData(gameUri);
                    activity.startActivity(customTabIntent, null);
                }
                break;
            }
            default: {
                // Reached by every action value other than 0 to 3.
                ProfileFragment profileFragment = (ProfileFragment) target;
                int profileType = ProfileFragment.defaultCount;
                java.util.Objects.requireNonNull(profileFragment);
                Intent intent = new Intent(profileFragment.getActivity(), PrivacyPolicy.class);
                intent.putExtra("title", "Privacy Policy");
                profileFragment.startActivity(intent);
                break;
            }
        }
    }
}
