/*
 * Builds a Volley POST to the app's updateLikes.php endpoint that sends id=collect, with
 * StaticRefLogger.collectRewardKind as the response listener and BannerClickErrorListener as the
 * error listener.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

public final class CollectLikeRequest extends StringRequest {

    public CollectLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                StaticRefLogger.collectRewardKind, new BannerClickErrorListener());
    }

    @Override
    public final Map<String, String> getParams() {
        // The form body is the id/collect pair built by RequestParams.of.
        return RequestParams.of("id", "collect");
    }
}
