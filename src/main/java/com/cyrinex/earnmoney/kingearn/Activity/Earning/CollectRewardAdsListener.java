/*
 * Receives Unity Ads events for the ready, error, start and finish stages of a placement.
 * CollectReward registers one instance in onCreate, before showRewardedAd plays the rewarded
 * placement.
 */
package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public final class CollectRewardAdsListener implements IUnityAdsListener {
    public CollectRewardAdsListener() {
    }

    @Override
    public final void onUnityAdsReady(String placementId) {
    }

    @Override
    public final void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }

    @Override
    public final void onUnityAdsStart(String placementId) {
    }

    @Override
    public final void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }
}
