/*
 * Builds a Volley POST that reports a banner click, sending the banner id as the single form field
 * "id" through getParams. The three-argument constructor takes both callbacks and the id, while
 * the one-argument form fixes the id and uses BannerClickSuccessListener, which ignores the reply.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class BannerClickRequest extends StringRequest {
   public final String bannerId;

   @Override
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      params.put("id", this.bannerId);
      return params;
   }

   public BannerClickRequest(Response.Listener<String> listener, Response.ErrorListener errorListener, String bannerId) {
      super(Request.Method.POST, "https://rewards.example/api/updateBannerClicks.php", listener, errorListener);
      this.bannerId = bannerId;
   }

   /** Reports a click on the offers screen's banner, whose id is "5". */
   public BannerClickRequest(Response.ErrorListener errorListener) {
      this(new BannerClickSuccessListener(), errorListener, "5");
   }
}
