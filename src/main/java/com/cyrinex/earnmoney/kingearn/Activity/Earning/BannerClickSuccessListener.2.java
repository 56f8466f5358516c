package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;

/**
 * Receives the banner click response and casts it to String, which fails for other types.
 */
public final class BannerClickSuccessListener implements Response.Listener {

    @Override
    public void onResponse(Object response) {
        String str = (String) response;
    }
}
