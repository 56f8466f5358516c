/*
 * Reacts to a read of a database node: if the node exists, it writes a CompletedRecord marked not
 * completed and stamped with the given time under the offer's completedUsers entry for this user.
 * The offer key comes from the adapter's list at position. Success and failure go to the shared
 * LogOnlyListener and CursorListMapper instances. A missing node or a cancelled read writes
 * nothing.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.google.firebase.database.DatabaseReference;

import com.google.firebase.database.DatabaseError;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.ValueEventListener;

import com.cyrinex.earnmoney.kingearn.Models.CompletedRecord;

import app.listeners.CursorListMapper;
import app.listeners.LogOnlyListener;

public final class CompletedUserWriterAlt implements ValueEventListener 
{
    public final OfferActivity.OfferAdapter adapter;
    public final String userId;
    public final long timeStamp;
    public final DatabaseReference databaseRef;
    public final int position;

    @Override
    public void onCancelled(DatabaseError databaseError) 
    {}

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) 
    {
        if (dataSnapshot.exists()) 
        {
            CompletedRecord completedRecord = new CompletedRecord();
            completedRecord.completed = false;
            completedRecord.timeStamp = timeStamp;
            // The path is databaseRef/offer key/completedUsers/userId, and setValue overwrites any
            // earlier record there, so completed goes back to false and the timestamp moves.
            databaseRef.child(adapter.offers.get(position).getKeyId()).child("completedUsers").child(userId).setValue(completedRecord).addOnSuccessListener(LogOnlyListener.instanceA).addOnFailureListener(CursorListMapper.instanceA);
        }
    }

    public CompletedUserWriterAlt(OfferActivity.OfferAdapter adapter, String userId, long timeStamp, DatabaseReference databaseRef, int position) 
    {
        this.adapter = adapter;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.databaseRef = databaseRef;
        this.position = position;
    }
}
