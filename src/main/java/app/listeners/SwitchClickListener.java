/*
 * One click listener is shared by several activities, and caseIndex chooses both the behavior and
 * the cast applied to target. Case 0 starts a rewarded ad on CollectReward behind a progress
 * dialog that cannot be cancelled. Cases 1 and 3 close OfferActivityNew or Redeem. Case 2 shares a
 * referral message through one fixed messaging app, and any other value opens WithDrawPaytm from
 * WithdrawPaypal. A target whose type does not match its case throws ClassCastException.
 */
package app.listeners;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.Earning.OfferActivityNew;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithDrawPaytm;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

// caseIndex selects which activity this shared click listener acts for.
public final class SwitchClickListener implements View.OnClickListener {
    public final AppCompatActivity target;
    public final int caseIndex;

    public SwitchClickListener(AppCompatActivity target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(caseIndex) {
            case 0:
                {
                    CollectReward onCollectReward = (CollectReward) target;
                    // adRequested blocks repeat taps: it is set before the ad is shown and never
                    // cleared here, so later clicks on this case do nothing unless CollectReward
                    // resets it.
                    if (!onCollectReward.adRequested) {
                        onCollectReward.adRequested = true;
                        onCollectReward.showRewardedAd();
                        final ProgressDialog pd = new ProgressDialog(onCollectReward);
                        pd.setMessage(onCollectReward.getString(R.string.adloading));
                        // Neither back nor an outside touch can close the dialog, so only code
                        // can; pd is handed to CollectRewardTask19, which runs after 2250 ms.
                        pd.setCancelable(false);
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();
                        new Handler().postDelayed(new CollectRewardTask19(onCollectReward, pd, 1), 2250);
                    }
                    break;
                }
            case 1:
                {
                    Activity activity = (OfferActivityNew) target;
                    int defaultIndex = OfferActivityNew.DEFAULT_INDEX;
                    activity.finish();
                    break;
                }
            case 2:
                {
                    Context activity = (InviteFriends) target;
                    int requestCode = InviteFriends.requestCode;
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher entry, and that null serves as the installed check.
                    boolean installed = activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null;

                    if (installed)
                    {
                        Intent sendIntent = new Intent();

                        sendIntent.setAction(Intent.ACTION_SEND);
                        // Pinning the package sends the text straight to that app instead of
                        // letting the system choose a handler.
                        sendIntent.setPackage("com.facebook.orca");
                        sendIntent.setType("text/plain");
                        // The message is fixed text plus the referralCode from the user
                        // preferences, empty if never stored, and a store link ending in the app's
                        // package name.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder("Earning app: earn money 2021, Daily rewards games \n \nHi friend, install KingEarn!, play quiz, games and earn real Cash \uD83D\uDCB8. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => ")
                                .append(activity.getSharedPreferences("user", Activity.MODE_PRIVATE).getString("referralCode", ""))
                                .append("\n \nDownload KingEarn Now \uD83D\uDC47 \n \nhttps://play.google.com/store/apps/details?id=")
                                .append("com.cyrinex.earnmoney.kingearn").toString());

                        activity.startActivity(sendIntent);
                    }
                    else
                    {
                        // White text is spanned over the whole message, from 0 to its length,
                        // before it is shown in a long Snackbar anchored to the clicked view.
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity,android.R.color.white));

                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No Application Found.");
                        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        Snackbar.make(v, spannableStringBuilder, Snackbar.LENGTH_LONG).show();

                    }
                    break;
                }
            case 3:
                {
                    Activity activity = (Redeem) target;
                    int defaultValue = Redeem.DEFAULT_VALUE;
                    activity.finish();
                    break;
                }
            default: {
                Context activity = (WithdrawPaypal) target;
                int zero = WithdrawPaypal.ZERO;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, WithDrawPaytm.class);
                // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TASK
                // alone.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        }
    }
}
