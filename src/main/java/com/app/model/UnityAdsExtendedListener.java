package com.app.model;

import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

final class UnityAdsExtendedListener implements IUnityAdsExtendedListener {
    UnityAdsExtendedListener() {
    }
}
