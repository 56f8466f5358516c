/*
 * Volley error listener that ignores every error, so failed requests it is attached to end without
 * any effect.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OfferErrorListener implements Response.ErrorListener {
    public OfferErrorListener() {}

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {}
}
