/*
 * Parses the server's offer list from the "Data" array and turns each entry into an OfferModel
 * appended to OfferActivityNew's list. It then hides the gif view and binds a new OfferNewAdapter
 * to the RecyclerView. The list is not cleared first, so a second response adds to the first. A
 * missing or mistyped key throws JSONException, which stops the loop at that entry, skips binding
 * and shows a "Server Problem" toast, while entries added before the failure stay in the list.
 * Network errors are ignored.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.Models.OfferModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OfferListResponseHandler implements JSONObjectRequestListener 
{
    public final OfferActivityNew activity;
    public final RecyclerView recyclerView;

    @Override
    public void onError(ANError error)
    {}

    @Override
    public void onResponse(JSONObject response) 
    {
        try 
        {
            JSONArray offerList = response.getJSONArray("Data");
            for (int i = 0; i < offerList.length(); i++) 
            {
                JSONObject object = offerList.getJSONObject(i);
                String name = object.getString("name");
                String desc = object.getString("desc");
                String link = object.getString("link");
                String imageLink = object.getString("imageLink");
                // org.json's getInt and getLong also accept numeric strings such as "25", but
                // non-numeric text throws.
                int coin = object.getInt("coin");
                String keyId = object.getString("keyId");
                long extraTime = object.getLong("extraTime");
                String hide = object.getString("hide");
                String extras = object.getString("extras");
                OfferModel offerModel = new OfferModel();
                offerModel.setName(name);
                offerModel.setDesc(desc);
                offerModel.setLink(link);
                offerModel.setImageLink(imageLink);
                offerModel.setCoin(coin);
                offerModel.setKeyId(keyId);
                offerModel.setExtraTime(extraTime);
                // hide arrives as a string and only "0" means visible, so "1", "true" or an empty
                // value all set hide to true.
                offerModel.setHide(!hide.equals("0"));
                offerModel.setExtras(extras);
                this.activity.offers.add(offerModel);
            }
            this.activity.gifView.setVisibility(View.GONE);
            this.activity.adapter = new OfferActivityNew.OfferNewAdapter(this.activity, this.activity.offers, this.activity);
            this.recyclerView.setAdapter(this.activity.adapter);
            // The check runs after binding, so an empty array still installs an empty adapter and
            // then shows the gif again.
            if (this.activity.offers.size() == 0) 
            {
                this.activity.gifView.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) 
        {
            e.printStackTrace();
            Toast.makeText(this.activity, "Server Problem", Toast.LENGTH_SHORT).show();
        }
    }

    public OfferListResponseHandler(OfferActivityNew activity, RecyclerView recyclerView) 
    {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
}
