package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import com.seldara.android.internal.j0_2;

import app.listeners.TransportContextLoader;

import java.util.Map;

// class: LikeOtherRequestC
public final class LikeOtherRequestC extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return j0_2.d("id", "other");
    }

    public LikeOtherRequestC() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", TransportContextLoader.defaultInstance, new BannerClickErrorListener());
    }
}
