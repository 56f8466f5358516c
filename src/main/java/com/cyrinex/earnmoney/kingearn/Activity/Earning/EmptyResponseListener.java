package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import org.json.JSONObject;

// class: EmptyResponseListener
public final class EmptyResponseListener implements b2.b_2 
{
    @Override
    public void a()
    {}

    @Override
    public void b(JSONObject resposne)
    {}
}
