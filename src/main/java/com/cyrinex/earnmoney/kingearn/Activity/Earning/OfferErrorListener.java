package com.cyrinex.earnmoney.kingearn.Activity.Earning;

public final class OfferErrorListener implements requests.HttpRequestTask.ErrorListener {
    public OfferErrorListener() {}

    @Override
    public final void onErrorResponse(requests.ErrorResponse errorResponse) {}
}
