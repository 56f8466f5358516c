/*
 * Builds the same request as GoldRewardLikeRequest: a POST of id=other to the api.example
 * updateLikes endpoint, with fresh BannerClickSuccessListener and BannerClickErrorListener objects
 * for each instance.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;

/**
 * Sends the id "other" to updateLikes, with the d0_2.e and j_2.t callbacks.
 */
public final class KingEarnGiftLikeRequest extends StringRequest {

    public KingEarnGiftLikeRequest() {
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                new BannerClickSuccessListener(), new BannerClickErrorListener());
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("id", "other");
    }
}
