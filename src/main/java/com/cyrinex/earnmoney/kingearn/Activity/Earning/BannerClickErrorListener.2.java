package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Errors from the banner click request are dropped without a retry or message.
 */
public final class BannerClickErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError requestError) {
    }
}
