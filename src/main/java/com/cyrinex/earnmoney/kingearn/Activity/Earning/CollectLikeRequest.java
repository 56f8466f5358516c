package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.toolbox.StringRequest;

import com.seldara.android.internal.j0_2;

import app.listeners.StaticRefLogger;

import java.util.Map;

/**
 * Sends the id "collect" to updateLikes, with the collect reward listener and u.d.
 */
public final class CollectLikeRequest extends StringRequest {

    public CollectLikeRequest() {
        super(1, "https://api.example/app/updateLikes.php",
                StaticRefLogger.collectRewardKind, new BannerClickErrorListener());
    }

    @Override
    public final Map<String, String> getParams() {
        return j0_2.d("id", "collect");
    }
}
