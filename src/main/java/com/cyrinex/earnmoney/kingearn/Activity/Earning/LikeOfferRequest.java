package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.seldara.android.internal.j0_2;

import app.listeners.ResponseLogger;

import java.util.Map;

// class: LikeOfferRequest
public final class LikeOfferRequest extends w1.i 
{
    @Override
    public Map<String, String> i()
    {
        return j0_2.d("id", "offer");
    }

    public LikeOfferRequest() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", ResponseLogger.offerListener, com.seldara.android.internal.n.e.t);
    }
}
