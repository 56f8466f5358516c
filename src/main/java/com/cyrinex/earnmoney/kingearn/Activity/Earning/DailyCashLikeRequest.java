/*
 * Volley POST to the api.example updateLikes endpoint with id=other. A new
 * BannerClickSuccessListener per request takes the response, and the static SharedCallbacks.FIRST,
 * shared by every request that names it, takes failures.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.SharedCallbacks;

import java.util.Map;

import helpers.RequestParams;

/**
 * Sends the id "other" to updateLikes, with the j_2.d and FIRST callbacks.
 */
public final class DailyCashLikeRequest extends StringRequest {

    public DailyCashLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                new BannerClickSuccessListener(), SharedCallbacks.FIRST);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("id", "other");
    }
}
