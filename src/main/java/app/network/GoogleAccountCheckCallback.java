/*
 * Reacts to the server's answer for a signed-in Google account, reading only the message field of
 * the JSON reply. On Found it registers the account at once with a fresh 15-character uid and the
 * date and time strings given to the constructor. On Not Found it asks for a referral code and
 * passes that code on, with the same account, progress dialog, date and time, to
 * RegisterClickListener. Any other message changes nothing.
 */
package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.listeners.SurpriseGiftListener;
import app.rewards.AdEngineHolder;

import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;
import com.cyrinex.earnmoney.kingearn.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Response callback for the Google account check:
 *
 * <ul>
 *     <li>{@code Found} — a {@link RegisterRequest} is sent for the account.</li>
 *     <li>{@code Not Found} — a bottom sheet is displayed so the user can enter a referral code.</li>
 * </ul>
 */
public final class GoogleAccountCheckCallback implements Response.Listener {
    public final MainRegister activity;
    public final GoogleSignInAccount acc;
    public final Dialog progress;
    public final String dateStr;
    public final String timeStr;

    public GoogleAccountCheckCallback(
            MainRegister mainRegister,
            GoogleSignInAccount acc,
            Dialog d,
            String dateStr,
            String timeStr
    ) {
        this.activity = mainRegister;
        this.acc = acc;
        this.progress = d;
        this.dateStr = dateStr;
        this.timeStr = timeStr;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;

        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.getString("message");

            // Both checks are plain if statements on exact, case-sensitive strings, so a message
            // that matches neither leaves the screen and the progress dialog as they were.
            if (message.equals("Found")) {
                String email = acc.getEmail();
                String name = acc.getDisplayName();
                // A new AdEngineHolder is built for each reply and handed to the request as well,
                // which later draws the six-character referral code from it when Volley asks for
                // the params.
                AdEngineHolder adEngine = new AdEngineHolder(0);
                String uid = adEngine.randomString(15);
                // The progress dialog is shown again before queueing and is not dismissed on this
                // path, so dismissing it is left to the listeners attached to the request.
                progress.show();

                RegisterRequest registerRequest = new RegisterRequest(
                        activity,
                        new RegisterResponseListener(activity, progress, email),
                        new SurpriseGiftListener(activity),
                        adEngine,
                        name, email, uid, dateStr, timeStr
                );
                // Each reply creates and starts its own Volley queue, tied to the activity's
                // context, instead of reusing a shared one.
                Volley.newRequestQueue(activity).add(registerRequest);
            }

            if (message.equals("Not Found")) {
                BottomSheetDialog bottomSheet = new BottomSheetDialog(activity);
                View view = LayoutInflater.from(activity)
                        .inflate(R.layout.bottom_refer_layout, (ScrollView) activity.findViewById(R.id.b));
                bottomSheet.setContentView(view);

                // Touch-outside and back-button cancelling are both turned off, so the user cannot
                // close the sheet by tapping outside it or pressing back.
                bottomSheet.setCanceledOnTouchOutside(false);
                bottomSheet.setCancelable(false);
                bottomSheet.show();

                EditText refer_code = view.findViewById(R.id.refer);
                AppCompatButton procced = view.findViewById(R.id.proceed);

                // The listener receives the EditText itself, not its text, so the code is read
                // when the button is clicked and not when the sheet opens.
                procced.setOnClickListener(
                        new RegisterClickListener(activity, refer_code, acc, progress, dateStr, timeStr)
                );
            }

        } catch (JSONException e) {
            // A reply that is not JSON or has no message field lands here, and this path leaves
            // the progress dialog as it is.
            e.printStackTrace();
            Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
