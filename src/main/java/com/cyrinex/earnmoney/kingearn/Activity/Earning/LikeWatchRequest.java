/*
 * Volley POST to the likes endpoint that sends the single form field id=watch; replies go to
 * NoOpResponseHandler.voidHandler and errors to LogOnlyListener.instanceB, both shared instances.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.LogOnlyListener;
import app.listeners.NoOpResponseHandler;

import java.util.Map;

import helpers.RequestParams;

public final class LikeWatchRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return RequestParams.of("id", "watch");
    }

    public LikeWatchRequest() 
    {
        super(Request.Method.POST, "https://backend.example/rewards/updateLikes.php", NoOpResponseHandler.voidHandler, LogOnlyListener.instanceB);
    }
}
