package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import com.seldara.android.internal.j0_2;

import app.listeners.LogOnlyListener;
import app.listeners.NoOpResponseHandler;

import java.util.Map;

// class: LikeWatchRequest
public final class LikeWatchRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return j0_2.d("id", "watch");
    }

    public LikeWatchRequest() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", NoOpResponseHandler.voidHandler, LogOnlyListener.instanceB);
    }
}
