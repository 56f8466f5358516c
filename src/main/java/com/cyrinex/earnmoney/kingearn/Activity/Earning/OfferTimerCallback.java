/*
 * Restores a row's state from a stored CompletedRecord and drives its countdown: the record's
 * timestamp is taken as the moment the reward unlocks. A CountDownTimer ticks about once a second
 * until then, showing "Verifying" on a faded card. When it finishes, the card turns green, shows
 * "Collect" and sets isProcessing. A record already marked completed collapses the row to zero
 * height. A missing node, a null value or a cancelled read leaves the holder unchanged.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import androidx.core.content.ContextCompat;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.cyrinex.earnmoney.kingearn.Models.CompletedRecord;
import com.cyrinex.earnmoney.kingearn.R;

public final class OfferTimerCallback implements ValueEventListener 
{
    public final OfferActivity.OfferAdapter adapter;
    public final OfferActivity.OfferAdapter.OfferViewHolder holder;

    @Override
    public void onCancelled(DatabaseError databaseError) {}

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) 
    {
        if (dataSnapshot.exists()) 
        {
            CompletedRecord completedRecord = dataSnapshot.getValue(CompletedRecord.class);
            if (completedRecord != null) 
            {
                holder.lastClickTime = completedRecord.timeStamp;
                holder.isProcessing = completedRecord.completed;
                if (holder.isProcessing) 
                {
                    ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                    // Height 0 hides a completed row while leaving it in the adapter, so positions
                    // in the list do not shift.
                    params.height = 0;
                    holder.itemView.setLayoutParams(params);
                }
                // The remaining time is the unlock moment minus now: timeStamp 61000 at now 1000
                // gives 60000 ms, and a timestamp already past gives zero or less, so onFinish
                // runs at once.
                long time = holder.lastClickTime - System.currentTimeMillis();
                // The timer is kept on the holder so that other code holding the holder can reach
                // it.
                holder.clickHandler = new CountDownTimer(time, 1000) 
                {
                    @Override
                    public void onTick(long l) 
                    {
                        // Every tick sets isClaimed and reapplies the "Verifying" look, so a
                        // rebound view picks it up within a second.
                        holder.isClaimed = true;
                        holder.coinView.setText("Verifying");
                        holder.clickView.setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.faded));
                    }

                    @Override
                    public void onFinish() 
                    {
                        holder.isProcessing = true;
                        holder.clickView.setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.green));
                        holder.coinView.setText("Collect");
                    }
                };
                holder.clickHandler.start();
            }
        }
    }

    public OfferTimerCallback(OfferActivity.OfferAdapter adapter, OfferActivity.OfferAdapter.OfferViewHolder holder) 
    {
        this.adapter = adapter;
        this.holder = holder;
    }
}
