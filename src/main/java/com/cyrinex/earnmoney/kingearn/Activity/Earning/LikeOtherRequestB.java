package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import app.listeners.ResponseLogger;

import java.util.Map;

import helpers.RequestParams;

// class: LikeOtherRequestB
public final class LikeOtherRequestB extends StringRequest 
{
    @Override
    public Map<String, String> getParams() 
    {
        return RequestParams.of("id", "other");
    }

    public LikeOtherRequestB() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", ResponseLogger.openCashListener, new BannerClickErrorListener());
    }
}
