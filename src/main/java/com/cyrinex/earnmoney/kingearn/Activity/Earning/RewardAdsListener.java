/*
 * Receives the Unity Ads callbacks registered by the Surprise Gift screen; every callback body is
 * empty, so errors, readiness, start and finish of an ad change nothing.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public final class RewardAdsListener implements IUnityAdsListener {

    @Override
    public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String error) {

    }

    @Override
    public final void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {}

    @Override
    public final void onUnityAdsReady(String placementId) {
    }

    @Override
    public final void onUnityAdsStart(String placementId) {
    }
}
