package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import com.seldara.android.internal.j0_2;

import app.listeners.StaticRefLogger;

import java.util.Map;

// class: LikeOtherRequestA
public final class LikeOtherRequestA extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return j0_2.d("id", "other");
    }

    public LikeOtherRequestA() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", new BannerClickSuccessListener(), StaticRefLogger.kingPotKind);
    }
}
