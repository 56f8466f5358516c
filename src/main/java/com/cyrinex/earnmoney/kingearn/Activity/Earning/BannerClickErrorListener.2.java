package com.cyrinex.earnmoney.kingearn.Activity.Earning;

/**
 * Errors from the banner click request are dropped without a retry or message.
 */
public final class BannerClickErrorListener implements v1.p_2.a_2 {

    @Override
    public void e(v1.t_2 requestError) {
    }
}
