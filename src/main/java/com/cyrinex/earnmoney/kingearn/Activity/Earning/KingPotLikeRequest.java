/*
 * Volley POST of id=other to the backend.example rewards updateLikes endpoint; a new
 * BannerClickSuccessListener takes the response and the static StaticRefLogger.kingPotKind takes
 * failures.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

public final class KingPotLikeRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        return RequestParams.of("id", "other");
    }

    public KingPotLikeRequest() 
    {
        super(Request.Method.POST, "https://backend.example/rewards/updateLikes.php", new BannerClickSuccessListener(), StaticRefLogger.kingPotKind);
    }
}
