/*
 * Handles a click on a dialog from the privacy-policy web view by closing the policy screen and
 * starting MainActivity as the root of a fresh task.
 */
package app.network;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.PrivacyPolicy;

public final class PrivacyPolicyDialogClickListener implements DialogInterface.OnClickListener {
    public final PrivacyPolicy.PolicyWebViewClient owner;

    public PrivacyPolicyDialogClickListener(PrivacyPolicy.PolicyWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Finishing first, then starting MainActivity, removes the policy screen before the new
        // task appears.
        owner.activity.finish();
        Intent intent = new Intent(owner.activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK clears whatever task holds MainActivity, so Back cannot return
        // to earlier screens; NO_HISTORY keeps MainActivity out of the stack once the user leaves
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        owner.activity.startActivity(intent);
    }
}
