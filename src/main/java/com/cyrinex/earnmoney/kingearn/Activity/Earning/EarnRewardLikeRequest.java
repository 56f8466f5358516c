/*
 * Same endpoint and body as DailyCashLikeRequest; only the error listener differs, the static
 * SharedCallbacks.SECOND, while a new BannerClickSuccessListener takes each response.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.SharedCallbacks;

import java.util.Map;

import helpers.RequestParams;

/**
 * Sends the id "other" to updateLikes, with the j_2.e and SECOND callbacks.
 */
public final class EarnRewardLikeRequest extends StringRequest {

    public EarnRewardLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                new BannerClickSuccessListener(), SharedCallbacks.SECOND);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("id", "other");
    }
}
