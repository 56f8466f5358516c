// Stand-in for the Unity Ads SDK (com.unity3d.ads), which no registry here serves. An ad service is not
// rebuilt: this plain stand-in lets the app's code run. As the SDK loads its placements itself, every
// placement is ready once initialize has run, and ready again after each show; load tells the listeners that
// a placement is ready; show plays nothing and reports the ad as started and finished with COMPLETED.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR }
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static boolean initialized;
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = gameId != null && !gameId.isEmpty();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void load(String placementId) {
        if (initialized && listener != null) {
            listener.onUnityAdsReady(placementId);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        if (initialized) {
            loadListener.onUnityAdsAdLoaded(placementId);
        } else {
            loadListener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
        }
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        if (!initialized) {
            if (listener != null) {
                listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId + " is not ready");
            }
            return;
        }
        if (listener != null) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        if (!initialized) {
            showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, placementId + " is not ready");
            return;
        }
        showListener.onUnityAdsShowStart(placementId);
        showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
