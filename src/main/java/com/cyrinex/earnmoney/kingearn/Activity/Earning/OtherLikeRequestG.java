package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import helpers.RequestParams;

/**
 * Sends the id "other" to updateLikes, with the d0_2.e and j_2.t callbacks.
 */
public final class OtherLikeRequestG extends StringRequest {

    public OtherLikeRequestG() {
        super(1, "https://api.example/app/updateLikes.php",
                new BannerClickSuccessListener(), new BannerClickErrorListener());
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("id", "other");
    }
}
