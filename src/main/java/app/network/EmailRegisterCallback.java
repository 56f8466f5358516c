package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Response callback for a registration request. Based on the {@code message} field of the JSON
 * payload:
 *
 * <ul>
 *     <li>{@code Email Already Registered} — logs the user in and opens the main screen.</li>
 *     <li>{@code Success} — sends a {@link FetchReferralDataRequest} for the stored code.</li>
 *     <li>{@code Some error occurred please try again} — generic failure toast.</li>
 *     <li>Any other value — shows a server problem toast.</li>
 * </ul>
 */
public final class EmailRegisterCallback implements Response.Listener {
    public final MainRegister activity;
    public final Dialog progress;
    public final String email;
    public final String referralCode;

    public EmailRegisterCallback(MainRegister mainRegister, Dialog d, String email, String referralCode) {
        this.activity = mainRegister;
        this.progress = d;
        this.email = email;
        this.referralCode = referralCode;
    }

    @Override
    public void onResponse(Object result) {
        String mail = this.email;
        String response = (String) result;

        try {
            JSONObject root = new JSONObject(response);
            String message = root.getString("message");

            switch (message) {
                case "Success":
                    FetchReferralDataRequest referralDataRequest =
                            new FetchReferralDataRequest(
                                    new ReferralLookupResponseListener(activity, progress, mail, referralCode),
                                    referralCode
                            );
                    Volley.newRequestQueue(activity).add(referralDataRequest);
                    break;
                case "Some error occurred please try again":
                    progress.dismiss();
                    Toast.makeText(activity, "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                    break;
                case "Email Already Registered":
                    progress.dismiss();
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("email", mail);
                    editor.apply();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    break;
                default:
                    Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
                    progress.dismiss();
                    break;
            }
        } catch (JSONException e) {
            progress.dismiss();
            e.printStackTrace();
            // An unreadable reply is a server problem too, as an unknown message is.
            Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
