// Stand-in for Unity Ads (com.unity3d.ads): IUnityAdsListener (the events have empty defaults; the code overrides those it reports).
package com.unity3d.ads;

public interface IUnityAdsListener {
    default void onUnityAdsReady(String placementId) {
    }

    default void onUnityAdsStart(String placementId) {
    }

    default void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
    }

    default void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
