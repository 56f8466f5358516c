/*
 * Handles the JSON reply to a coin-credit request for one offer row. When the server's message is
 * "Updated", it starts loading a Unity ad, shows it if the SDK is initialized, refreshes the
 * adapter, and adds the offer's coin value to two running totals in the "hold" preferences file.
 * The adapter supplies the placement, the listeners, the activity, the context and the offer list,
 * and position selects the offer. Network errors and any other message leave local state as it
 * was.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.ads.UnityAds;

import org.json.JSONException;
import org.json.JSONObject;

public final class CoinCreditResponseHandler implements JSONObjectRequestListener 
{
    public final OfferActivityNew.OfferNewAdapter adapter;
    public final int position;

    @Override
    public void onError(ANError error)
    {}

    @Override
    public void onResponse(JSONObject response) 
    {
        try 
        {
            String message = response.getString("message");
            // Only the exact string "Updated" counts as success; any other message skips both the
            // ad and the credit.
            if (message.equals("Updated")) 
            {
                UnityAds.load(adapter.placementId, adapter.loadListener);
                if (UnityAds.isInitialized()) 
                {
                    UnityAds.show(adapter.activity, adapter.placementId, adapter.showListener);
                }
                adapter.notifyDataSetChanged();
                SharedPreferences prefs = adapter.context.getSharedPreferences("hold", Context.MODE_PRIVATE);
                int coin = prefs.getInt("coins", 0);
                int coinlte = prefs.getInt("lte", 0);
                // Both counters grow by the same amount: with coins 100, lte 250 and an offer
                // worth 20, the file ends at coins 120 and lte 270, and a missing key starts from
                // 0.
                int c = coin + adapter.offers.get(position).getCoin();
                int lte = coinlte + adapter.offers.get(position).getCoin();
                SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putInt("coins", c);
                prefsEditor.putInt("lte", lte);
                // apply() updates the in-memory copy at once and writes to disk in the background.
                prefsEditor.apply();
            }
        } catch (JSONException e) 
        {
            e.printStackTrace();
        }
    }

    public CoinCreditResponseHandler(OfferActivityNew.OfferNewAdapter adapter, int position) 
    {
        this.adapter = adapter;
        this.position = position;
    }
}
