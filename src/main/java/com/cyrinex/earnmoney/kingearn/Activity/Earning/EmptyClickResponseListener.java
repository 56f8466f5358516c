/*
 * Accepts the result of a JSON request and discards it: both the response and the error callbacks
 * are empty, so the request is fire-and-forget.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

public final class EmptyClickResponseListener implements JSONObjectRequestListener 
{
    @Override
    public void onError(ANError error)
    {}

    @Override
    public void onResponse(JSONObject veriResponse)
    {}
}
