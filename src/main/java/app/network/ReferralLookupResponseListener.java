/*
 * Handles the reply to a lookup of a user by referral code during registration. For each record
 * found, it sends an UpdateReferrerCoinsRequest with that record's coins and lifetime earning and
 * the referral code, whose reply goes to a ProfileUpdateCallback built from the activity, dialog
 * and email. Any message but "Found" sends nothing, and parse failures close the dialog and report
 * a server problem.
 */
package app.network;

import android.app.Dialog;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.cyrinex.earnmoney.kingearn.Activity.MainRegister;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferralLookupResponseListener implements Response.Listener {
    public final MainRegister activity;
    public final Dialog dialog;
    public final String email;
    public final String referralCode;

    public ReferralLookupResponseListener(MainRegister activity, Dialog dialog, String email, String referralCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.email = email;
        this.referralCode = referralCode;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        int defaultValue = MainRegister.DEFAULT_VALUE;
        Objects.requireNonNull(activity);
        try {
            JSONObject object = new JSONObject(response1);
            String message = object.getString("message");
            // Data is read before the message is checked, so it must be present in every reply, or
            // the catch branch runs.
            JSONArray Data = object.getJSONArray("Data");
            if (message.equals("Found")) {
                for (int i = 0; i < Data.length(); i++) {
                    JSONObject jsonObject = Data.getJSONObject(i);
                    int coins = jsonObject.getInt("coins");
                    int lte = jsonObject.getInt("lifeTimeEarning");
                    // One update request per record, each on its own new queue; two matching
                    // records would send two updates.
                    UpdateReferrerCoinsRequest updateReferrerCoinsRequest = new UpdateReferrerCoinsRequest(new ProfileUpdateCallback(activity, dialog, email), coins, lte, referralCode);
                    // The queue is stopped once its one request is done, so its threads end.
                    RequestQueue queue = Volley.newRequestQueue(activity);
                    queue.addRequestFinishedListener(request -> queue.stop());
                    queue.add(updateReferrerCoinsRequest);
                }
            }
        } catch (JSONException e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
