// Stand-in for the StartApp SDK (com.startapp.android.publish): BannerListener (the events have empty defaults; the code overrides those it reports).
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    default void onReceiveAd(View banner) {
    }

    default void onFailedToReceiveAd(View banner) {
    }

    default void onClick(View banner) {
    }
}
