package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

// class: LikeOtherRequestA
public final class LikeOtherRequestA extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return RequestParams.of("id", "other");
    }

    public LikeOtherRequestA() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", new BannerClickSuccessListener(), StaticRefLogger.kingPotKind);
    }
}
