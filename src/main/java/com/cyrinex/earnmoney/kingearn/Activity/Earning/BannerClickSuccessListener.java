/*
 * Volley success callback whose empty onResponse discards the server's reply string.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Response;

public final class BannerClickSuccessListener implements Response.Listener<String> {
   @Override
   public final void onResponse(String response) {
   }
}
