package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import com.seldara.android.internal.j0_2;

import app.listeners.ResponseLogger;

import java.util.Map;

// class: LikeOfferRequest
public final class LikeOfferRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return j0_2.d("id", "offer");
    }

    public LikeOfferRequest() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", ResponseLogger.offerListener, new BannerClickErrorListener());
    }
}
