package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads listener set by GoldRewardActivity. Each callback is empty, so readiness, playback
 * start, finish and error events produce no action from this listener.
 */
public final class GoldRewardAdsListener implements IUnityAdsListener {
    @Override
    public void onUnityAdsReady(String placementId) {
        // Implement functionality for an ad being ready to show - optional
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        // Implement functionality for a user starting to watch an ad - optional
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        // Implement functionality for processing information about a finished ad - optional
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        // Implement functionality for handling an ad experiencing an error - optional
    }
}
