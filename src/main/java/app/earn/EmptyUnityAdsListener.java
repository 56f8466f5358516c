/*
 * Implements the Unity Ads listener with empty bodies, so registering it gives ad events no
 * effect: errors, starts, finishes and readiness are all ignored.
 */
package app.earn;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public final class EmptyUnityAdsListener implements IUnityAdsListener {
	@Override // com.unity3d.ads.IUnityAdsListener
	public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
	}

	@Override // com.unity3d.ads.IUnityAdsListener
	public final void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
	}

	@Override // com.unity3d.ads.IUnityAdsListener
	public final void onUnityAdsReady(String str) {
	}

	@Override // com.unity3d.ads.IUnityAdsListener
	public final void onUnityAdsStart(String str) {
	}
}
