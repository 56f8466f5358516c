/*
 * GameFragment registers this with UnityAds.setListener, so ready, start, finish and error events
 * reach no code; showing an ad depends on polling UnityAds.isReady instead.
 */
package app.earn;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads listener that ignores every event.
 */
public final class UnityAdsNoOpListener implements IUnityAdsListener {

    @Override
    public final void onUnityAdsReady(String placementId) { }

    @Override
    public final void onUnityAdsStart(String placementId) { }

    @Override
    public final void onUnityAdsFinish(String placementId, UnityAds.FinishState result) { }

    @Override
    public final void onUnityAdsError(UnityAds.UnityAdsError error, String message) { }
}
