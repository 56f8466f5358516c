/*
 * Builds a Volley POST to updateLikes.php that sends id=other, with
 * StaticRefLogger.everydayGiftKind as the response listener and BannerClickErrorListener as the
 * error listener.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

public final class EverydayGiftLikeRequest extends StringRequest {

    public EverydayGiftLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                StaticRefLogger.everydayGiftKind, new BannerClickErrorListener());
    }

    @Override
    public final Map<String, String> getParams() {
        // DailyRewardLikeRequest posts this same id/other pair.
        return RequestParams.of("id", "other");
    }
}
