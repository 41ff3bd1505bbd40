// Stand-in for the MobFox SDK (com.mobfox.sdk): BannerListener (the events have empty defaults; the code overrides those it reports).
package com.mobfox.sdk.bannerads;

import android.view.View;

public interface BannerListener {
    default void onBannerLoaded(View banner) {
    }

    default void onBannerError(View banner, Exception e) {
    }

    default void onNoFill(View banner) {
    }

    default void onBannerClicked(View banner) {
    }
}
