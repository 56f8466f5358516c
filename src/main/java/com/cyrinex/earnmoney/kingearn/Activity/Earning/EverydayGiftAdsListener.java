package com.cyrinex.earnmoney.kingearn.Activity.Earning;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads listener used by EverydayGiftActivity. All four callbacks are empty, so ready, start,
 * finish and error events cause no action from this listener.
 */
public final class EverydayGiftAdsListener implements IUnityAdsListener {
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
