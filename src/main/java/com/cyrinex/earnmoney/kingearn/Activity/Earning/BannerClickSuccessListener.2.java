package com.cyrinex.earnmoney.kingearn.Activity.Earning;

/**
 * Receives the banner click response and casts it to String, which fails for other types.
 */
public final class BannerClickSuccessListener implements v1.p_2.b_2 {

    @Override
    public void d(Object response) {
        String str = (String) response;
    }
}
