/*
 * Reacts to the server's reply to a referral code check made after Google sign-in, reading only
 * the message field. When the code exists it shows the progress dialog and queues a
 * ReferredRegisterRequest. That request's success reply goes to EmailRegisterCallback with the
 * same email and code, and its errors go to MainRegisterListener. The date and time strings pass
 * through unchanged from the constructor.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import android.app.Dialog;
import android.widget.Toast;

import app.rewards.AdEngineHolder;

import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Response callback for a referral code check. A found code registers the Google account through
 * a {@link ReferredRegisterRequest}; an unknown code shows an error toast.
 */
public final class ReferralCodeCheckCallback implements Response.Listener {
    public final MainRegister activity;
    public final GoogleSignInAccount acc;
    public final Dialog progress;
    public final String referCode;
    public final String dateStr;
    public final String timeStr;

    public ReferralCodeCheckCallback(
            MainRegister mainRegister,
            GoogleSignInAccount acc,
            Dialog d,
            String referCode,
            String dateStr,
            String timeStr
    ) {
        this.activity = mainRegister;
        this.acc = acc;
        this.progress = d;
        this.referCode = referCode;
        this.dateStr = dateStr;
        this.timeStr = timeStr;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;

        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");

            // Exact string matches are used, so a message that is neither of the two known ones
            // does nothing and leaves the progress dialog as it is.
            if (message.equals("Referral Code Found")) {
                String email = acc.getEmail();
                String name = acc.getDisplayName();
                // The same AdEngineHolder supplies the 15-character uid here and, later, the
                // request's six-character referral code.
                AdEngineHolder adEngine = new AdEngineHolder(0);
                String uid = adEngine.randomString(15);

                // show is called again before queueing, and EmailRegisterCallback dismisses the
                // dialog on its failure, already-registered and unknown-message replies.
                progress.show();
                // referCode goes into the request as referredBy and also into
                // EmailRegisterCallback, which on Success looks up that code's owner.
                ReferredRegisterRequest registerRequest = new ReferredRegisterRequest(
                        activity,
                        new EmailRegisterCallback(activity, progress, email, referCode),
                        new MainRegisterListener(activity),
                        adEngine,
                        name, email, uid, dateStr, timeStr, referCode
                );
                Volley.newRequestQueue(activity).add(registerRequest);
            }

            if (message.equals("No Referral Code Found")) {
                progress.dismiss();
                Toast.makeText(activity, "Wrong Refer Code", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            // A reply that is not JSON or has no message field dismisses the dialog and reports a
            // server problem.
            progress.dismiss();
            e.printStackTrace();
            Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
