/*
 * Volley error callback whose empty onErrorResponse drops every failure without any effect.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BannerClickErrorListener implements Response.ErrorListener {
   @Override
   public final void onErrorResponse(VolleyError error) {
   }
}
