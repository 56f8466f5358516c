/*
 * Volley POST to the likes endpoint whose only form field is id=offer; the reply goes to the
 * shared ResponseLogger.offerListener and errors go to a new BannerClickErrorListener.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.listeners.ResponseLogger;

import java.util.Map;

import helpers.RequestParams;

public final class LikeOfferRequest extends StringRequest 
{
    @Override
    public Map<String, String> getParams()
    {
        // Volley calls getParams while building the POST body.
        return RequestParams.of("id", "offer");
    }

    public LikeOfferRequest() 
    {
        super(Request.Method.POST, "https://backend.example/rewards/updateLikes.php", ResponseLogger.offerListener, new BannerClickErrorListener());
    }
}
