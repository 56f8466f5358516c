/*
 * Restores an OfferActivityNew row from the server's JSON record and runs its countdown. The
 * completed and timeStamp fields are copied to the holder, and a completed row collapses to zero
 * height. A one-second CountDownTimer then shows "Verifying" on a grey card until the timestamp,
 * and afterwards "Collect" on a blue one. A missing or mistyped field throws JSONException before
 * the holder is touched, so the row stays as it was. Network errors are ignored.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfferTimerResponseHandler implements JSONObjectRequestListener 
{
    public final OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder;

    @Override
    public void onError(ANError error)
    {}

    @Override
    public void onResponse(JSONObject response) 
    {
        boolean completed = false;
        try 
        {
            String Id = response.getString("id");
            String completedString = response.getString("completed");
            long timeStamp = response.getLong("timeStamp");
            // Anything other than the string "0" counts as completed, so "1" and "yes" both do.
            if (!completedString.equals("0")) 
            {
                completed = true;
            }
            holder.lastClickTime = timeStamp;
            holder.isProcessing = completed;
            if (holder.isProcessing) 
            {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.height = 0;
                holder.itemView.setLayoutParams(params);
            }
            // Remaining time is the timestamp minus now: 61000 at now 1000 leaves 60000 ms of
            // ticks, and a timestamp already past makes the timer call onFinish immediately.
            long time = holder.lastClickTime - System.currentTimeMillis();
            holder.clickHandler = new CountDownTimer(time, 1000) 
            {
                @Override
                public void onTick(long l) 
                {
                    holder.isClaimed = true;
                    holder.coinView.setText("Verifying");
                    holder.clickView.setCardBackgroundColor(Color.parseColor("#B8BAB9"));
                }

                @Override
                public void onFinish() 
                {
                    // isProcessing becomes true once time runs out, even for rows whose record
                    // said not completed.
                    holder.isProcessing = true;
                    holder.clickView.setCardBackgroundColor(Color.parseColor("#0a74dd"));
                    holder.coinView.setText("Collect");
                }
            };
            holder.clickHandler.start();
        } catch (JSONException e) 
        {
            e.printStackTrace();
        }
    }

    public OfferTimerResponseHandler(OfferActivityNew.OfferNewAdapter.OfferNewViewHolder holder) 
    {
        this.holder = holder;
    }
}
