/*
 * Builds a Volley POST to updateLikes.php that sends id=flip; the constructor's third argument is
 * the response listener and the fourth is the error listener.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.StaticRefLogger;

import java.util.Map;

import helpers.RequestParams;

public final class FlipLikeRequest extends StringRequest {

    public FlipLikeRequest() {
        // BannerClickSuccessListener handles the response here and StaticRefLogger.flipCardKind
        // handles errors, in the opposite positions from the sibling requests.
        super(Request.Method.POST, "https://api.example/app/updateLikes.php",
                new BannerClickSuccessListener(), StaticRefLogger.flipCardKind);
    }

    @Override
    public final Map<String, String> getParams() {
        return RequestParams.of("id", "flip");
    }
}
