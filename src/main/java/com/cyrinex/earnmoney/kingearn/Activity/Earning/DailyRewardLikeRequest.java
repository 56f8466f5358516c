/*
 * Builds a Volley POST to updateLikes.php that sends id=other, with
 * StaticRefLogger.dailyRewardKind as the response listener and BannerClickErrorListener as the
 * error listener.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

public final class DailyRewardLikeRequest extends StringRequest {

    public DailyRewardLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                StaticRefLogger.dailyRewardKind, new BannerClickErrorListener());
    }

    @Override
    public final Map<String, String> getParams() {
        // EverydayGiftLikeRequest posts this same id/other pair.
        return RequestParams.of("id", "other");
    }
}
