// Stand-in for Unity Ads (com.unity3d.ads): IUnityAdsExtendedListener (the event has an empty default; the code overrides it).
package com.unity3d.ads.mediation;

import com.unity3d.ads.IUnityAdsListener;

public interface IUnityAdsExtendedListener extends IUnityAdsListener {
    default void onUnityAdsClick(String placementId) {
    }
}
