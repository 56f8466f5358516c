/*
 * Volley POST of id=other to the backend.example rewards updateLikes endpoint; the static
 * ResponseLogger.openCashListener takes the response and a new BannerClickErrorListener takes
 * failures.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.ResponseLogger;

import java.util.Map;

import helpers.RequestParams;

public final class OpenCashLikeRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams() 
    {
        return RequestParams.of("id", "other");
    }

    public OpenCashLikeRequest() 
    {
        super(Request.Method.POST, "https://backend.example/rewards/updateLikes.php", ResponseLogger.openCashListener, new BannerClickErrorListener());
    }
}
