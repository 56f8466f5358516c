/*
 * Handles taps for one-shot rewards, offer screens, sharing, PayPal payout, and game launching,
 * with the behavior picked by the type given at construction. The target is cast per branch, so
 * the type must match the screen or fragment that created the listener. The extra reward branch
 * shows a blocking dialog and passes it to a delayed runnable. The two share branches build the
 * same referral message from the "user" preferences; one sends it straight to Instagram, the other
 * through a system chooser. The game branch sends a request, sets the fragment's quizPending flag,
 * and then opens a fixed web link with the same Custom Tabs and fallback steps used for the gift
 * link.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.Volley;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import browser.CustomTabsHelper;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivity;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.SurpriseGiftActivity;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.snackbar.Snackbar;

import app.earn.GameFragment;
import app.earn.UpdateLikesRequest;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 5 map to CollectReward, OfferActivity, SurpriseGiftActivity, InviteFriends,
     * Redeem and WithdrawPaypal; any other value expects a GameFragment.
     */
    public final int type;
    public final Object target;

    public MenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.type) {
            case 0:
                CollectReward collectRewardActivity = (CollectReward) target;
                // extraRewardCollected is separate from the main reward flag, so each reward can
                // be claimed once, and a second tap during the dialog is ignored.
                if(!collectRewardActivity.extraRewardCollected) {
                    collectRewardActivity.extraRewardCollected = true;
                    collectRewardActivity.showRewardedAd();
                    final ProgressDialog progressDialog = new ProgressDialog(collectRewardActivity);
                    progressDialog.setMessage(collectRewardActivity.getString(R.string.adloading));
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    (new Handler()).postDelayed(new RewardTimerRunnable2(collectRewardActivity, progressDialog), 2250);
                }
                break;
            case 1:
                Activity offerActivity = (OfferActivity) this.target;
                // Case 1 only closes the offer screen.
                offerActivity.finish();
                break;
            case 2:
                SurpriseGiftActivity surpriseGiftActivity = (SurpriseGiftActivity) this.target;
                Intent giftTabsIntent = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, giftTabsIntent, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                giftTabsIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", surpriseGiftActivity.getResources().getColor(R.color.bgColor));
                giftTabsIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                giftTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // The gift link is fixed here, not taken from a field; the fallback intent parses
                // its own copy of the address.
                Uri giftUri = Uri.parse("https://your-qureka-id.win.qureka.com");
                String giftPackage = CustomTabsHelper.getPackageToUse(surpriseGiftActivity);
                if (giftPackage != null) {
                    giftTabsIntent.setPackage(giftPackage);
                    giftTabsIntent.setData(giftUri);
                    surpriseGiftActivity.startActivity(giftTabsIntent, null);
                } else {
                    Intent giftFallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://your-qureka-id.win.qureka.com/"));
                    giftFallbackIntent.setPackage("com.android.chrome");
                    try {
                        surpriseGiftActivity.startActivity(giftFallbackIntent);
                    } catch (ActivityNotFoundException e) {
                        giftFallbackIntent.setPackage(null);
                        try {
                            surpriseGiftActivity.startActivity(giftFallbackIntent);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                }
                break;
            case 3:
                Context context = (InviteFriends) this.target;
                PackageManager packageManager =  context.getApplicationContext().getPackageManager();
                // The launch intent is used only to test whether Instagram is installed; the share
                // intent is built separately and sent straight to that package.
                Intent intent = packageManager.getLaunchIntentForPackage("com.instagram.android");
                if(intent != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setPackage("com.instagram.android");
                    shareIntent.setType("text/plain");
                    // The referral code comes from the "user" preferences and defaults to an empty
                    // string, so a missing code leaves the message ending in "=> ".
                    shareIntent.putExtra("android.intent.extra.TEXT", "Earning app: earn money 2021, Daily rewards games \n \nHi friend, install CoinCrown!, play quiz, games and earn real Cash \uD83D\uDCB8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => " + context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("referralCode", "") + "\n \nDownload CoinCrown Now \uD83D\uDC47 \n \nhttps://play.google.com/store/apps/details?id=" + "com.example.rewardsapp");
                    context.startActivity(shareIntent);
                } else {
                    int color = ContextCompat.getColor(context, android.R.color.white);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No Application Found.");
                    // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the span covers all 21
                    // characters, so the whole snackbar message is white.
                    spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), 18);
                    // The snackbar is anchored to the tapped view, which is why onClick takes it
                    // as final.
                    Snackbar.make(view, spannableStringBuilder, Snackbar.LENGTH_LONG).show();
                }
                break;
            case 4:
                Context contextRedeem = (Redeem)this.target;
                StringBuilder messageBuilder = new StringBuilder();
                // Builds the same message text as the Instagram share, but here a system chooser
                // lets the user pick any app that accepts plain text.
                messageBuilder.append("Earning app: earn money 2021, Daily rewards games \n \nHi friend, install CoinCrown!, play quiz, games and earn real Cash \uD83D\uDCB8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => ");
                messageBuilder.append(contextRedeem.getSharedPreferences("user", Context.MODE_PRIVATE).getString("referralCode", ""));
                messageBuilder.append("\n \nDownload CoinCrown Now \uD83D\uDC47 \n \nhttps://play.google.com/store/apps/details?id=");
                messageBuilder.append("com.example.rewardsapp");
                String message = messageBuilder.toString();
                Intent intentRedeem = new Intent();
                intentRedeem.setAction("android.intent.action.SEND");
                intentRedeem.setType("text/plain");
                intentRedeem.putExtra("android.intent.extra.TEXT", message);
                contextRedeem.startActivity(Intent.createChooser(intentRedeem, "Share Via"));
                break;
            case 5:
                WithdrawPaypal contextWithDrawPayPal = (WithdrawPaypal)this.target;
                // The limit is inclusive: exactly 32,000,000 coins passes, and Redeem receives
                // $1000 with 4,000,000 cashback coins, shown as "40,00,000" in Indian digit
                // grouping.
                if (contextWithDrawPayPal.coins < 32000000) {
                    Toast.makeText(contextWithDrawPayPal, "Not Enough Coins", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intentWithDrawPayPal = new Intent(contextWithDrawPayPal, Redeem.class);
                    intentWithDrawPayPal.putExtra("money", "$1000");
                    intentWithDrawPayPal.putExtra("cashBack", "40,00,000 Coins CashBack");
                    intentWithDrawPayPal.putExtra("coins", 32000000);
                    intentWithDrawPayPal.putExtra("method", "PayPal");
                    intentWithDrawPayPal.putExtra("cashBackCoins", 4000000);
                    contextWithDrawPayPal.startActivity(intentWithDrawPayPal);
                }
                break;
            default:
                GameFragment gameFragment = (GameFragment) this.target;
                Request puzzlePlayRequestVar = new UpdateLikesRequest();

                // requireActivity throws IllegalStateException if the fragment is detached; a new
                // queue is built on each tap, and its cache is initialized on the UI thread.
                RequestQueue loader = Volley.newRequestQueue(gameFragment.requireActivity());
                puzzlePlayRequestVar.setShouldCache(false);
                ((DiskBasedCache) loader.getCache()).initialize();
                loader.add(puzzlePlayRequestVar);

                // quizPending is set before the game page opens, so the fragment can tell later
                // that a game was started from this tap.
                gameFragment.quizPending = true;

                Intent intent_custom = new Intent("android.intent.action.VIEW");
                CustomTabsHelper.putSessionExtras("android.support.customtabs.extra.SESSION", null, intent_custom, "android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                intent_custom.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", gameFragment.requireActivity().getResources().getColor(R.color.bgColor));
                intent_custom.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                intent_custom.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // A fixed game link is used here; both the Custom Tabs path and the fallback parse
                // the same address.
                Uri uri_custom = Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID");
                String s_custom = CustomTabsHelper.getPackageToUse(gameFragment.requireActivity());
                if (s_custom != null) {
                    intent_custom.setPackage(s_custom);
                    intent_custom.setData(uri_custom);
                    gameFragment.requireActivity().startActivity(intent_custom, null);
                } else {
                    // The fallback tries Chrome first, then clears the package so any installed
                    // handler can open the link; if none exists, the tap ends with no result.
                    Intent intent_default = new Intent("android.intent.action.VIEW", Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
                    intent_default.setPackage("com.android.chrome");
                    try {
                        gameFragment.requireActivity().startActivity(intent_default);
                    } catch (ActivityNotFoundException ex) {
                        intent_default.setPackage(null);
                        try {
                            gameFragment.requireActivity().startActivity(intent_default);
                        } catch (ActivityNotFoundException noApp) {
                            // No installed app opens the link: the tap opens nothing.
                        }
                    }
                }
        }
    }
}
