package com.cyrinex.earnmoney.kingearn.Activity;

import java.util.HashMap;
import java.util.Map;

import v1.p_2;

import w1.i;

public final class CheckEmailRequest extends i {

    public final String email;

    public CheckEmailRequest(p_2.b_2 resultCallback, p_2.a_2 errorCallback, String email)
    {
        super(1, "https://backend.example/rewards/checkEmail.php", resultCallback, errorCallback);
        this.email = email;
    }

    @Override
    public final Map<String, String> i() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        return params;
    }
}
