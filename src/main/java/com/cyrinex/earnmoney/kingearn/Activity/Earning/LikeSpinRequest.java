/*
 * Volley POST to the likes endpoint that carries only id=spin as form data, with the reply routed
 * to SharedCallbacks.THIRD and errors to SpinAndMainCallbacks.DEFAULT; each instance is a ready
 * request for a queue.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.SharedCallbacks;
import app.listeners.SpinAndMainCallbacks;

import java.util.Map;

import helpers.RequestParams;

public final class LikeSpinRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return RequestParams.of("id", "spin");
    }

    public LikeSpinRequest() 
    {
        super(Request.Method.POST, "https://backend.example/rewards/updateLikes.php", SharedCallbacks.THIRD, SpinAndMainCallbacks.DEFAULT);
    }
}
