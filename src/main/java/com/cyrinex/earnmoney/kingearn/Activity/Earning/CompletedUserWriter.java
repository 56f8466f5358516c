package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.cyrinex.earnmoney.kingearn.Models.CompletedRecord;

import app.listeners.LogOnlyHandler;
import app.listeners.NoOpResponseHandler;

// class: CompletedUserWriter
public final class CompletedUserWriter implements c6.o_2 
{
    public final OfferActivity.OfferAdapter adapter;
    public final String userId;
    public final long timeStamp;
    public final c6.f_2 databaseRef;
    public final int position;

    @Override
    public void a(c6.b_2 databaseError)
    {}

    @Override
    public void b(c6.a_2 dataSnapshot) 
    {
        if (dataSnapshot.a()) 
        {
            CompletedRecord completedRecord = new CompletedRecord();
            completedRecord.completed = false;
            completedRecord.timeStamp = timeStamp;
            databaseRef.e(adapter.offers.get(position).getKeyId()).e("completedUsers").e(userId).g(completedRecord).e(LogOnlyHandler.instanceA).c(NoOpResponseHandler.stringHandler);
        }
    }

    public CompletedUserWriter(OfferActivity.OfferAdapter adapter, String userId, long timeStamp, c6.f_2 databaseRef, int position) 
    {
        this.adapter = adapter;
        this.userId = userId;
        this.timeStamp = timeStamp;
        this.databaseRef = databaseRef;
        this.position = position;
    }
}
