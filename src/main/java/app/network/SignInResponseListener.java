/*
 * Turns the reply to a Google registration request into a result for MainRegister;
 * RegisterClickListener builds it with the account's email. "Success" and "Email Already
 * Registered" both log in by saving isLoggedIn and the email in the "Check" preferences, opening
 * MainActivity and finishing the register screen. "Some error occurred please try again" shows
 * that text, and any other message shows "Server Problem". The dialog is closed in every branch.
 */
package app.network;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyrinex.earnmoney.kingearn.Activity.MainActivity;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInResponseListener implements Response.Listener {
    public final MainRegister activity;
    public final Dialog dialog;
    public final String email;

    public SignInResponseListener(MainRegister activity, Dialog dialog, String email) {
        this.activity = activity;
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        int defaultValue = MainRegister.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        try {
            JSONObject object = new JSONObject(response1);
            String message = object.getString("message");
            // Exact message text is mapped to an index first: 0 for the known error, 1 for
            // success, 2 for an existing email, -1 for anything else.
            int switchIndex;
            switch (message) {
                case "Success":
                    switchIndex = 1;
                    break;
                case "Some error occurred please try again":
                    switchIndex = 0;
                    break;
                case "Email Already Registered":
                    switchIndex = 2;
                    break;
                default:
                    // Any message that is not an exact match, including one differing only in
                    // case, ends up as "Server Problem".
                    switchIndex = -1;
                    break;
            }
            switch (switchIndex) {
                case 0:
                    dialog.dismiss();
                    Toast.makeText(activity, "Some error occurred please try again", Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    dialog.dismiss();
                    // MainActivity starts only after these values are applied, so the flag and
                    // email are in memory when it reads them.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("isLoggedIn", true);
                    editor.putString("email", email);
                    editor.apply();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // The register screen is finished so it is not left under MainActivity.
                    activity.finish();
                    break;
                // An existing account logs in the same way as a new one; the email saved is the
                // one given to this listener.
                case 2:
                    dialog.dismiss();
                    SharedPreferences.Editor editor1 = activity.getSharedPreferences("Check", Context.MODE_PRIVATE).edit();
                    editor1.putBoolean("isLoggedIn", true);
                    editor1.putString("email", email);
                    editor1.apply();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    break;
                default:
                    // Only this branch shows its toast before dismissing; the outcome is the same.
                    Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    break;
            }
        } catch (JSONException e) {
            dialog.dismiss();
            e.printStackTrace();
            // An unreadable reply is a server problem too, as an unknown message is.
            Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
