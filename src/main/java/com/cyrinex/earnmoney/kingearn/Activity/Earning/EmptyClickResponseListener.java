package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import org.json.JSONObject;

// class: EmptyClickResponseListener
public final class EmptyClickResponseListener implements b2.b_2 
{
    @Override
    public void a()
    {}

    @Override
    public void b(JSONObject veriResponse)
    {}
}
