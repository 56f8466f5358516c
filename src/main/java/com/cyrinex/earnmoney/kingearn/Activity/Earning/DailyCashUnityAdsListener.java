/*
 * Receives Unity Ads callbacks for the daily cash screen. Every callback has an empty body, so ad
 * start, error, finish and ready events are accepted and ignored.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public final class DailyCashUnityAdsListener implements IUnityAdsListener {
    @Override
    public final void onUnityAdsStart(String s) {

    }

    @Override
    public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {


    }

    @Override
    public final void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {


    }

    @Override
    public final void onUnityAdsReady(String s) {

    }
}
