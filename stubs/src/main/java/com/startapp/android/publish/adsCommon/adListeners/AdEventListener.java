// Stand-in for the StartApp SDK (com.startapp.android.publish): AdEventListener (the events have empty defaults; the code overrides those it reports).
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    default void onReceiveAd(Ad ad) {
    }

    default void onFailedToReceiveAd(Ad ad) {
    }
}
