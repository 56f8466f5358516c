/*
 * Sends one email address as a POST form to the check-email endpoint. The reply string goes to the
 * result listener and any network error goes to the error listener, both given at construction.
 */
package com.cyrinex.earnmoney.kingearn.Activity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;



public final class CheckEmailRequest extends StringRequest {

    public final String email;

    public CheckEmailRequest(Response.Listener resultCallback, Response.ErrorListener errorCallback, String email)
    {
        super(Request.Method.POST, "https://backend.example/rewards/checkEmail.php", resultCallback, errorCallback);
        this.email = email;
    }

    /**
     * Volley calls this while building the POST body, so the single "email" pair is form-encoded
     * here.
     */
    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        return params;
    }
}
