// Stand-in for the StartApp SDK (com.startapp.android.publish): AdEventListener (the code's implementers are empty, so the events have empty defaults).
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    default void onReceiveAd(Ad ad) {
    }

    default void onFailedToReceiveAd(Ad ad) {
    }
}
