/*
 * Last step of a redeem: when the second coin update is confirmed, it closes both dialogs, stores
 * the final values in "hold" and moves on to the RedeemSuccessful screen.
 */
package app.network;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.cyrinex.earnmoney.kingearn.Activity.RedeemSuccessful;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedeemUpdateResponseListener implements Response.Listener {
    /**
     * Coins here already include the pending amount added by RedeemResponseListener.
     */
    public final int coins;
    public final int lifeTimeEarning;
    public final RedeemResponseListener parent;

    public RedeemUpdateResponseListener(RedeemResponseListener parent, int coins, int lifeTimeEarning) {
        this.parent = parent;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        try {
            JSONObject object = new JSONObject(response1);
            String message = object.getString("message");
            if (message.equals("Updated Successfully")) {
                parent.dialog.dismiss();
                parent.redeemActivity.progressDialog.dismiss();
                // Written after both dialogs are closed and before the next screen opens, so
                // RedeemSuccessful can already read the new balance.
                SharedPreferences.Editor editor = parent.redeemActivity.getSharedPreferences("hold", Context.MODE_PRIVATE).edit();
                editor.putInt("coins", coins);
                editor.putInt("lte", lifeTimeEarning);
                editor.apply();
                parent.redeemActivity.startActivity(new Intent(parent.redeemActivity, RedeemSuccessful.class));
                // Finishing the redeem screen keeps Back from returning to it after a completed
                // redeem.
                parent.redeemActivity.finish();
            }
        } catch (JSONException e) {
            // On an unreadable reply, both dialogs are closed so the user is not left waiting, and
            // a server problem is reported.
            parent.dialog.dismiss();
            parent.redeemActivity.progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(parent.redeemActivity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
