/*
 * Fills OfferActivity's offer list from a database snapshot and binds a fresh OfferAdapter to the
 * given RecyclerView. Each change rebuilds the list from the snapshot's children in order. When
 * the node is missing, the gif view is shown and a short "No Offer" toast appears instead of a new
 * adapter. Cancelled reads change nothing.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrinex.earnmoney.kingearn.Models.OfferModel;

public final class OfferListCallback implements ValueEventListener 
{
    public final OfferActivity activity;
    public final RecyclerView recyclerView;

    @Override
    public void onCancelled(DatabaseError databaseError) 
    {}

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) 
    {
        // Clearing first keeps repeated data-change callbacks from appending the same offers
        // twice, and it empties the list when the node disappears.
        this.activity.offers.clear();
        if (dataSnapshot.exists()) 
        {
            this.activity.gifView.setVisibility(View.GONE);
            for (DataSnapshot child : dataSnapshot.getChildren()) 
            {
                String key = child.getKey();
                // child reference is built but not used
                dataSnapshot.getRef().child(key);
                // getValue maps the child's keys onto OfferModel properties, which Firebase
                // requires to have a no-argument constructor.
                OfferModel offer = child.getValue(OfferModel.class);
                this.activity.offers.add(offer);
            }
            OfferActivity offerActivity = this.activity;
            // A new adapter is built on every update, with the activity passed both as context and
            // as the third argument, and then installed on the RecyclerView.
            offerActivity.adapter = new OfferActivity.OfferAdapter(this.activity, offerActivity.offers, this.activity);
            this.recyclerView.setAdapter(this.activity.adapter);
        } else 
        {
            this.activity.gifView.setVisibility(View.VISIBLE);
            Toast.makeText(this.activity, "No Offer", Toast.LENGTH_SHORT).show();
        }
    }

    public OfferListCallback(OfferActivity activity, RecyclerView recyclerView) 
    {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
}
