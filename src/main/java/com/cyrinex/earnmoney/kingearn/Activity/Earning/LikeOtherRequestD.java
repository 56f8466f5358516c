package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import app.listeners.BlobConcatenator;
import app.listeners.SwitchableHandler;

import java.util.Map;

import helpers.RequestParams;

// class: LikeOtherRequestD
public final class LikeOtherRequestD extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return RequestParams.of("id", "other");
    }

    public LikeOtherRequestD() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", new BannerClickSuccessListener(), BlobConcatenator.instanceA);
    }
}
