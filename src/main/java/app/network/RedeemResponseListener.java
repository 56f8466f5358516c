/*
 * First step of a redeem: once the server confirms the first coin update, it stores the new values
 * in the "hold" preferences and sends a second update that adds pendingCoins. The second reply
 * goes to RedeemUpdateResponseListener and its failure to RedeemErrorListener; both reach back
 * into this object for the dialog and the activity. A reply with any other message does nothing
 * here.
 */
package app.network;

import android.app.Dialog;
import android.widget.Toast;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.cyrinex.earnmoney.kingearn.Activity.Redeem;

import org.json.JSONException;
import org.json.JSONObject;

public final class RedeemResponseListener implements Response.Listener {
    public final Redeem redeemActivity;
    public final Dialog dialog;
    /**
     * Coin and lifetime values to keep in "hold" once the first update succeeds.
     */
    public final int coins;
    public final int lifeTimeEarning;
    /**
     * Added on top of the stored coins in the second update.
     */
    public final int pendingCoins;

    public RedeemResponseListener(Redeem redeemActivity, int coins, int lifeTimeEarning, int pendingCoins, Dialog dialog) {
        this.redeemActivity = redeemActivity;
        this.coins = coins;
        this.lifeTimeEarning = lifeTimeEarning;
        this.pendingCoins = pendingCoins;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String response1 = (String) response;
        try {
            JSONObject object = new JSONObject(response1);
            String message = object.getString("message");
            if (message.equals("Updated Successfully")) {

                SharedPreferences.Editor editor = redeemActivity.getSharedPreferences("hold",Context.MODE_PRIVATE).edit();
                editor.putInt("coins",coins);
                editor.putInt("lte",lifeTimeEarning);
                editor.apply();

                // Read back right after apply, which already sees the new values in memory; the
                // local lifeTimeEarning is the value just written, not a different one.
                SharedPreferences sharedPreferences = redeemActivity.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int Coins = sharedPreferences.getInt("coins", 0);
                int lifeTimeEarning = sharedPreferences.getInt("lte", 0);

                // With coins 100 and pendingCoins 20, the second request sends coins "120" and the
                // unchanged lifetime value.
                int updatedCoins = Coins + pendingCoins;
                String coinsValue1 = String.valueOf(updatedCoins);
                String lifeTimeValue = String.valueOf(lifeTimeEarning);

                RedeemUpdateResponseListener redeemUpdateRL = new RedeemUpdateResponseListener(this, updatedCoins, lifeTimeEarning);
                RedeemErrorListener redeemErrorListener = new RedeemErrorListener(this);
                UpdateCoinsRequest updateCoinsRequest = new UpdateCoinsRequest(this, redeemUpdateRL, redeemErrorListener,
                        coinsValue1, lifeTimeValue);

                // The queue is stopped once its one request is done, so its threads end.
                RequestQueue queue = Volley.newRequestQueue(redeemActivity);
                queue.addRequestFinishedListener(request -> queue.stop());
                queue.add(updateCoinsRequest);
            }
        } catch (JSONException e) {
            // Parse failures of the first reply close the dialog and report a server problem; the
            // second request is not sent.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(redeemActivity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }
}
