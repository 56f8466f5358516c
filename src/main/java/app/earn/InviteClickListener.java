package app.earn;

import com.google.firebase.database.FirebaseDatabase;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyrinex.earnmoney.kingearn.Activity.InviteFriends;

/**
 * Shares the store link or opens the invite screen, depending on the remote flag.
 */
public final class InviteClickListener implements View.OnClickListener {

    public final ProfileFragment owner;

    public InviteClickListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        // Listen for the invite flag, then share the store link or open the invite screen
        FirebaseDatabase.getInstance().getReference("Hides").child("invite").child("isHidden")
                .addValueEventListener(new ReferralFlagObserver(owner));
        if (owner.isReady) {
            Intent sendTo = new Intent("android.intent.action.SEND");
            sendTo.setType("text/plain");
            sendTo.putExtra("android.intent.extra.SUBJECT", "Kingearn");
            if (owner.getActivity() != null) {
                sendTo.putExtra("android.intent.extra.TEXT",
                        new StringBuilder("https://play.google.com/store/apps/details?id=")
                                .append(owner.getActivity().getPackageName()).toString());
            }
            Intent wrapper = Intent.createChooser(sendTo, "Share Via: ");
            owner.startActivity(wrapper);
        } else {
            // Open the invite screen with the saved referral code
            String refCode = owner.getActivity()
                    .getSharedPreferences("user", Context.MODE_PRIVATE)
                    .getString("referralCode", "");
            owner.startActivity(
                new Intent(owner.getActivity(), InviteFriends.class)
                    .putExtra("referLink", refCode)
            );
        }
    }
}
