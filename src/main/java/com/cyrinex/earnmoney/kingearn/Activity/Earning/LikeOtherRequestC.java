package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import app.listeners.TransportContextLoader;

import java.util.Map;

import helpers.RequestParams;

// class: LikeOtherRequestC
public final class LikeOtherRequestC extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return RequestParams.of("id", "other");
    }

    public LikeOtherRequestC() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", TransportContextLoader.defaultInstance, new BannerClickErrorListener());
    }
}
