package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Every callback is empty, so ready, start, finish and error events arrive and are ignored.
 */
public final class KingBankAdsListener implements IUnityAdsListener {

    @Override
    public final void onUnityAdsReady(String s) {

    }

    @Override
    public final void onUnityAdsStart(String s) {

    }

    @Override
    public final void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }
}
