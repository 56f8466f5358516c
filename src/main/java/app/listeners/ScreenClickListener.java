/*
 * Routes taps on four screens by action code: claiming a rewarded-ad bonus, sharing an invite text
 * through one fixed app, submitting a withdrawal record to the realtime database, and closing the
 * withdraw screen. The target is typed as AppCompatActivity, and each case casts it to its own
 * screen class, so the code given at construction must match the activity. Codes 0 to 2 are
 * handled explicitly, and any other value closes the screen.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;


import com.cyrinex.earnmoney.kingearn.Activity.Earning.CollectReward;
import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;
import com.cyrinex.earnmoney.kingearn.Activity.WithdrawPaypal;
import com.cyrinex.earnmoney.kingearn.Models.WithDrawModelM;
import com.google.android.material.snackbar.Snackbar;


public final class ScreenClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final AppCompatActivity target;
    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                onCollectBonusClick(target);
                break;
            case 1:
                onTwitterShareClick((InviteFriends) target, view);
                break;
            case 2:
                onRedeemClick((Redeem) target);
                break;
            default:
                onBackClick((WithdrawPaypal) target);
                break;
        }
    }

    /**
     * Uses the same guard-and-wait pattern as the reward handler in ActivityClickListener2, but
     * with bonusAdRequested and a literal message. The flag is never cleared here, so later taps
     * do nothing. The dialog cannot be cancelled and is handed to the task posted 2250 ms later.
     */
    private static void onCollectBonusClick(Object target) {
        CollectReward collectReward = (CollectReward) target;
        if (!(collectReward.bonusAdRequested)) {
            collectReward.bonusAdRequested = true;
            collectReward.showRewardedAd();
            android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(collectReward);
            progressDialog.setMessage("Ad Loading");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            new android.os.Handler().postDelayed(new CollectRewardRunnable(collectReward, progressDialog), 2250);
        }
    }

    private static void onTwitterShareClick(Object target, android.view.View view) {
        InviteFriends inviteFriends = (InviteFriends) target;
        int requestCode = InviteFriends.requestCode;
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry. That result decides between sending the text and showing the snackbar.
        boolean hasTwitter = inviteFriends.getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.twitter.android") != null;
        if (hasTwitter) {
            android.content.Intent intent = new android.content.Intent();
            intent.setAction("android.intent.action.SEND");
            intent.setPackage("com.twitter.android");
            intent.setType("text/plain");
            // The referral code from the "user" preferences is spliced between the fixed text and
            // the store address.
            intent.putExtra("android.intent.extra.TEXT", new StringBuilder("Earning app: earn money 2021, Daily rewards games \n \nHi friend, install KingEarn!, play quiz, games and earn real Cash 💸. \n \nRegister now & get 250 Bonus Coins by using my REFER CODE => ")
                    .append(inviteFriends.getSharedPreferences("user", Context.MODE_PRIVATE).getString("referralCode", ""))
                    .append("\n \nDownload KingEarn Now 👇 \n \nhttps://play.google.com/store/apps/details?id=")
                    .append("com.cyrinex.earnmoney.kingearn").toString());
            inviteFriends.startActivity(intent);
            return;
        }
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(inviteFriends, android.R.color.white));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("No Application Found.");
        // The span colors the whole message white and is applied with a flags value of 18.
        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), 18);
        Snackbar.make(view, spannableStringBuilder, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the progress dialog first, then checks the trimmed name, email and phone in that
     * order. The first empty field gets the error and focus, and the dialog is dismissed. A record
     * is pushed only when all three fields are present.
     */
    private static void onRedeemClick(Object obj) {
        Redeem redeem = (Redeem) obj;
        redeem.progressDialog.show();
        String obj2 = redeem.paytmNameInput.getText().toString();
        String trim = obj2.trim();
        String obj3 = redeem.activeEmailInput.getText().toString();
        String trim2 = obj3.trim();
        String obj4 = redeem.activePaytmNoInput.getText().toString();
        String trim3 = obj4.trim();
        if (trim.isEmpty()) {
            redeem.paytmNameInput.setError("Required");
            redeem.paytmNameInput.requestFocus();
            redeem.progressDialog.dismiss();
        } else if (trim2.isEmpty()) {
            redeem.activeEmailInput.setError("Required");
            redeem.activeEmailInput.requestFocus();
            redeem.progressDialog.dismiss();
        } else if (trim3.isEmpty()) {
            redeem.activePaytmNoInput.setError("Required");
            redeem.activePaytmNoInput.requestFocus();
            redeem.progressDialog.dismiss();
        } else {
            // push() creates a new child with a generated key under "Withdraws". That key is also
            // stored inside the record as pushID.
            DatabaseReference withdraws = FirebaseDatabase.getInstance().getReference("Withdraws");
            DatabaseReference reference = withdraws.push();
            String pushID = reference.getKey();
            WithDrawModelM withDrawModelM = new WithDrawModelM();
            withDrawModelM.setName(trim);
            withDrawModelM.setEmail(trim2);
            withDrawModelM.setPhone(trim3);
            withDrawModelM.setCoins(redeem.coins);
            withDrawModelM.setCashBackCoins(redeem.cashBackCoins);
            // Every new record starts with status "Pending".
            withDrawModelM.setStatus("Pending");
            withDrawModelM.setMethod(redeem.method);
            withDrawModelM.setUserId(redeem.uid);
            withDrawModelM.setMoney(redeem.money);
            withDrawModelM.setDate(redeem.date);
            withDrawModelM.setTime(redeem.time);
            withDrawModelM.setPushID(pushID);
            // The progress dialog stays shown on this path, and redeem is handed to the success
            // listener attached to the write.
            reference.setValue(withDrawModelM).addOnSuccessListener(new MultiCallbackHandler(redeem));
        }
    }

    /**
     * Closes the activity without setting a result.
     */
    private static void onBackClick(Object target) {
        int ZERO = WithdrawPaypal.ZERO;
        ((WithdrawPaypal) target).finish();
    }

    /**
     * The parameters run target then action, the reverse of the field order.
     */
    public ScreenClickListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }
}
