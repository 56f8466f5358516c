/*
 * Volley POST to the api.example updateLikes endpoint with id=other, answered by a new
 * BannerClickSuccessListener; failures go to StaticRefLogger.kingBankKind, a static listener
 * shared by every request that names it.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

/**
 * Sends the id "other" to updateLikes, with n.e.e and the kingBank listener.
 */
public final class KingBankLikeRequest extends StringRequest {

    public KingBankLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                new BannerClickSuccessListener(), StaticRefLogger.kingBankKind);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("id", "other");
    }
}
