/*
 * Handles a click on the registration button in MainRegister, choosing one of two requests from
 * the text field. An empty field registers the Google account at once with a new random referral
 * code. Any typed text is instead sent in a CheckReferralCodeRequest, whose
 * ReferralCodeCheckCallback gets everything needed to finish registering later.
 */
package app.network;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.android.volley.toolbox.Volley;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.listeners.CallbackDispatcher;
import app.rewards.AdEngineHolder;

import java.util.Objects;

public final class RegisterClickListener implements View.OnClickListener {
    public final MainRegister activity;
    public final EditText nameInput;
    public final GoogleSignInAccount account;
    public final Dialog progressDialog;
    public final String emailValue;
    public final String tokenValue;

    public RegisterClickListener(MainRegister activity, EditText nameInput, GoogleSignInAccount account,
                                  Dialog progressDialog, String emailValue, String tokenValue) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.account = account;
        this.progressDialog = progressDialog;
        this.emailValue = emailValue;
        this.tokenValue = tokenValue;
    }

    @Override
    public final void onClick(View view) {
        int defaultValue = MainRegister.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        String nameValue = nameInput.getText().toString();
        // An empty field means no code was typed; only that branch shows the progress dialog here.
        if (nameValue.equals("")) {
            String email = account.getEmail();
            String name = account.getDisplayName();

            // randomString(15) from this holder is the referral code the new account is registered
            // with.
            AdEngineHolder rgen = new AdEngineHolder(0);
            String referralCode = rgen.randomString(15);

            progressDialog.show();

            // Success goes to SignInResponseListener with the account's email; emailValue and
            // tokenValue are passed on separately from that email.
            GoogleRegisterRequest registerRequest = new GoogleRegisterRequest(activity, new SignInResponseListener(activity, progressDialog, email),
                    new CallbackDispatcher(activity, 4), rgen,
                    name, email, referralCode, emailValue, tokenValue);

            Volley.newRequestQueue(activity).add(registerRequest);

        } else {
            // The typed text is what this request checks, even though it is read from nameInput.
            CheckReferralCodeRequest checkReferralCodeRequest = new CheckReferralCodeRequest(new ReferralCodeCheckCallback(activity, account, progressDialog,
                    nameValue, emailValue, tokenValue), nameValue);
            // Each click builds a new request queue, so repeated clicks send repeated requests.
            Volley.newRequestQueue(activity).add(checkReferralCodeRequest);
        }
    }
}
