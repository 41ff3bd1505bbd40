// Stand-in for Unity Ads (com.unity3d.ads): IUnityAdsListener (the code's implementer is empty, so the events have empty defaults).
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
