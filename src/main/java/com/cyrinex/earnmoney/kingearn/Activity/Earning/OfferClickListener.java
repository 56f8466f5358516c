/*
 * Runs when the user confirms an offer in the bottom sheet. It closes the sheet, marks the row as
 * "Verifying" on a grey card, and posts a completion record to the server. That record carries the
 * offer id, the user id, completed "no" and a timestamp equal to now plus the offer's extra time.
 * It then opens the offer link with a view intent. The server's reply is discarded by
 * EmptyClickResponseListener.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.androidnetworking.common.ANRequest;

import com.androidnetworking.AndroidNetworking;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;


public final class OfferClickListener implements View.OnClickListener 
{
    public final OfferActivityNew.OfferNewAdapter adapter;
    public final int position;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder;
    public final String userId;

    @Override
    public void onClick(View view) 
    {
        long currentTimeMillis = System.currentTimeMillis();
        // The timestamp marks when the offer may be collected: with extraTime 60000 and now 1000,
        // completeTime is 61000 and is sent as the string "61000".
        long completeTime = adapter.offers.get(position).getExtraTime() + currentTimeMillis;
        String carTot = String.valueOf(completeTime);
        dialog.dismiss();
        holder.coinView.setText("Verifying");
        holder.clickView.setCardBackgroundColor(Color.parseColor("#B8BAB9"));
        String offer_id = adapter.offers.get(position).getKeyId();
        // A new record always starts unfinished.
        String completed = "no";
        String url = "https://backend.example/rewards/Offers/insert_completed.php";
        ANRequest.PostRequestBuilder b = AndroidNetworking.post(url);
        b.addBodyParameter("offer_id", offer_id);
        b.addBodyParameter("id", userId);
        b.addBodyParameter("completed", completed);
        b.addBodyParameter("timeStamp", carTot);

        b.build().getAsJSONObject(new EmptyClickResponseListener());

        String link = adapter.offers.get(position).getLink();
        if (!(link.startsWith("https://") || link.startsWith("http://"))) 
        {
            link = "http://" + link;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        adapter.context.startActivity(intent);
    }

    public OfferClickListener(OfferActivityNew.OfferNewAdapter adapter, int position,
                              com.google.android.material.bottomsheet.BottomSheetDialog dialog,
                              OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder,
                              String userId) 
    {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
        this.holder = holder;
        this.userId = userId;
    }
}
