package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import com.seldara.android.internal.j0_2;

import app.listeners.SharedCallbacks;
import app.listeners.SpinAndMainCallbacks;

import java.util.Map;

// class: LikeSpinRequest
public final class LikeSpinRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return j0_2.d("id", "spin");
    }

    public LikeSpinRequest() 
    {
        super(1, "https://backend.example/rewards/updateLikes.php", SharedCallbacks.THIRD, SpinAndMainCallbacks.DEFAULT);
    }
}
